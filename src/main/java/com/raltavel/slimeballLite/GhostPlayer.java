package com.raltavel.slimeballLite;

import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Replays a PlayerRecording as a translucent, tinted player that records nothing itself.
 */
public class GhostPlayer extends Player {
	public static final int PAUSED = 1;
	public static final int GAME_OVER = 2;
	public static final int WAITING_TO_START = 3;
	public static final int PRE_GAME_PAN = 4;
	public static final int END_COURSE = 5;
	public static final int INITIALIZING = 6;

	/**
	 * Indexed directly by GameEngine.gameState (0 to 6). A state outside that range throws
	 * ArrayIndexOutOfBoundsException in shouldUpdate.
	 */
	public static boolean[] updateGhostInState = { true, // playing
			false, // PAUSED
			false, // GAME_OVER
			false, // WAITING_TO_START
			false, // PRE_GAME_PAN,
			true, // END_COURSE
			true // INITIALIZING

	};

	int index;
	PlayerRecording playerRecording;
	int type;

	GhostPlayer(int inType, PlayerRecording inRecording) {
		super(0);

		playerRecording = inRecording;
		recording = null;

		type = inType;
		xPos = PAN_X_POSITION;
		// The Large fields hold positions scaled by 1000, for example xPos 50 gives 50000.
		xPosLarge = xPos * 1000;
		yPos = Map.getHeight() / 2;
		yPosLarge = yPos * 1000;
		motionAngle = 0;

		bodySprite = masterBodySprite.cloneSprite();
		shadowSprite = masterShadowSprite.cloneSprite();
		faceSprite = masterFaceSprite.cloneSprite();

		setSize(0);

		speedOffset = -Globals.convertHorizontal(2000);
		setNormalSpeed(Globals.convertHorizontal(2000));

		bodyAlpha = 145;
	}

	public boolean update() {
		if (shouldUpdate() == true) {
			PlayerRecord currentRecord;
			// Control records are consumed in the same update until a position record or the end
			// is reached, so each update applies at most one position. When records run out, state
			// becomes DEAD.
			do {
				currentRecord = playerRecording.getRecord(index);
				if (currentRecord != null) {
					index++;
					// negative x values mark state and size switches instead of positions
					switch (currentRecord.xPos) {
					case PlayerRecord.STATE_CHANGE:
						state = currentRecord.yPos;
						if (state == JUMPING_INTO_RIVER) {
							jumpIntoRiver();
						}
						break;
					case PlayerRecord.SIZE_ADJUST:
						setSize(currentRecord.yPos);
						break;
					default:
						xPos = currentRecord.xPos;
						yPos = currentRecord.yPos;
					}
				} else {
					state = DEAD;
				}
			} while ((currentRecord != null) && (currentRecord.xPos < 0));

			bodySprite.update();
			shadowSprite.update();
			if (faceSprite != null) {
				faceSprite.update();
			}

			return true;
		}
		return true;

	}

	@Override
	public void setSize(int inIndex) {

		// Ignores a repeat of the current size and any index outside the sprite's animations.
		if ((sizeIndex != inIndex) && (inIndex >= 0) && (inIndex < bodySprite.numAnimations())) {

			sizeIndex = inIndex;
			bodySprite.setCurrentIndex(sizeIndex);
			shadowSprite.setCurrentIndex(sizeIndex);
			if (faceSprite != null) {
				faceSprite.setCurrentIndex(sizeIndex);
			}
		}
	}

	/**
	 * Subtracts 100 from green and leaves the other channels unchanged.
	 */
	private float[] colorMatrix = { 1f, 0f, 0f, 0f, 0f, // R
			0f, 1f, 0f, 0f, -100f, // G
			0f, 0f, 1f, 0f, 0f, // B
			0f, 0f, 0f, 1f, 0f // A
	};
	private ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);

	@Override
	public void draw(Canvas inCanvas, Paint inPaint) {
		// Drawn only while playing or jumping into the river. The shared paint's filter and alpha
		// are reset afterwards so later draws are unaffected.
		if ((state == PLAYING) || (state == JUMPING_INTO_RIVER)) {
			inPaint.setAlpha(170);
			inPaint.setColorFilter(filter);

			bodySprite.draw(inCanvas, xPos - bodySprite.getWidth() / 2, yPos - bodySprite.getHeight() / 2, inPaint);
			shadowSprite.draw(inCanvas, xPos - bodySprite.getWidth() / 2 - 1, yPos - shadowSprite.getHeight() / 2, inPaint);
			inPaint.setColorFilter(null);

			inPaint.setAlpha(255);
		}
	}

	public boolean shouldUpdate() {
		return updateGhostInState[GameEngine.gameState];
	}
}
