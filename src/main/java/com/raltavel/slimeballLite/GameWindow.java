/*
 * GameWindow is the play screen. It turns D-pad keys, touches and orientation readings into
 * GameEngine actions, runs the per-frame update and paint, and while level editing lets touches
 * add, move or delete entities in GameEngine.entityLayout. click() is the one advance action
 * shared by the center key and touch release, and what it does depends on GameEngine.gameState.
 * onShow creates the three prompt bitmaps and onHide recycles them; paint picks one of them by
 * game state. Debug keys set running and once, which decide whether update steps the whole engine
 * or only ClipManager.
 */
package com.raltavel.slimeballLite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Debug;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.raltavel.RSL.ClipManager;
import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.QuickSort;
import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLScreenWindow;
import com.raltavel.RSL.RSLUtilities;
import com.raltavel.RSL.StopWatch;

public class GameWindow extends RSLScreenWindow {

	protected static StopWatch gameTimer;
	protected static boolean refreshScreen;

	/*============  Constants ============*/

	int removemetest = 43;
	boolean removemeflip = false;

	/**
	 * Entity type index used by an ADD_MODE touch-down; the last two indexes of
	 * EntityManager.allEntityTypes instead pick a random entry from LevelBuilderGrid's children or
	 * garbage arrays.
	 */
	public static int addType = 0;
	/**
	 * Values of layoutMode. While level editing, a touch-down adds an entity in ADD_MODE, picks
	 * one up in MOVE_MODE and removes one in DELETE_MODE; in PLAY_MODE it does nothing.
	 */
	public final static int ADD_MODE = 0;
	public final static int MOVE_MODE = 1;
	public final static int DELETE_MODE = 2;
	public final static int PLAY_MODE = 3;

	public static boolean updateNeeded = true;
	/**
	 * update steps GameEngine unless running and once are both false, in which case only
	 * ClipManager.update runs. Debug Q stops the engine, E restarts it, and W sets once, which
	 * allows a single engine step because update clears once again.
	 */
	boolean running = true;
	boolean once = false;
	/**
	 * Starts in PLAY_MODE, so editing touches change nothing until debug key A, S or D picks a
	 * mode.
	 */
	int layoutMode = PLAY_MODE;
	/**
	 * Pixels added on every side of an entity's footprint in getGameObjectUnderTouch, so slightly
	 * off-target touches still hit.
	 */
	int FAT_FINGER_BONUS = 10;
	// Where the finger was when the dragged entity was last moved
	int lastTouchX, lastTouchY;

	Rect mBounds;

	/**
	 * Static prompt images: onShow creates them, onHide recycles them and sets them to null, and
	 * paint draws one at a time.
	 */
	public static Bitmap PRESS_WHEEL_TO_BEGIN_STRING;
	public static Bitmap PRESS_WHEEL_TO_RESUME_STRING;
	public static Bitmap PRESS_WHEEL_TO_PLAY_AGAIN_STRING;

	/*********************************************************************************************************
	 * 
	 * Queues key and touch events for the game loop
	 * 
	 ********************************************************************************************************/

	public GameWindow() {
		super(R.layout.game_window);
		startQueueingKeyEvents();
		startQueueingTouchEvents();
	}

	/*********************************************************************************************************
	 * 
	 * Registers for orientation data and renders the on-screen prompt bitmaps
	 * 
	 ********************************************************************************************************/
	public void onShow() {
		// Paired with the unregister call in onHide; while registered, readings arrive through
		// onOrientation.
		RSLMainApp.app.registerOrientationSensor();
		Paint p = new Paint();
		ScreenConst.ACTION_MESSAGE_FONT.applyFont(p);
		// Each prompt string is rendered once into a bitmap, white on black, using the
		// action-message font, so paint only has to blit it.
		PRESS_WHEEL_TO_BEGIN_STRING = RSLUtilities.renderTextBitmap(EasyRsrc.getString(R.string.PRESS_TO_BEGIN_STRING), Color.WHITE, Color.BLACK, 0, p);
		System.gc();
		PRESS_WHEEL_TO_RESUME_STRING = RSLUtilities.renderTextBitmap(EasyRsrc.getString(R.string.PRESS_TO_RESUME_STRING), Color.WHITE, Color.BLACK, 0, p);
		PRESS_WHEEL_TO_PLAY_AGAIN_STRING = RSLUtilities.renderTextBitmap(EasyRsrc.getString(R.string.PRESS_TO_PLAY_AGAIN_STRING), Color.WHITE, Color.BLACK, 0, p);
		System.gc();
	}

	/*********************************************************************************************************
	 * 
	 * Unregisters sensors when leaving screen
	 * 
	 ********************************************************************************************************/
	public void onHide() {
		RSLMainApp.app.unregsiterOrientationSensor();
		// Only the begin bitmap is checked because onShow sets all three together; if it is null,
		// none of them is live.
		if (PRESS_WHEEL_TO_BEGIN_STRING != null) {
			PRESS_WHEEL_TO_BEGIN_STRING.recycle();
			PRESS_WHEEL_TO_BEGIN_STRING = null;
			PRESS_WHEEL_TO_PLAY_AGAIN_STRING.recycle();
			PRESS_WHEEL_TO_PLAY_AGAIN_STRING = null;
			PRESS_WHEEL_TO_RESUME_STRING.recycle();
			PRESS_WHEEL_TO_RESUME_STRING = null;
		}

	}

	/**
	 * Advances the game by state: PAUSED resumes, GAME_OVER restarts, WAITING_TO_START starts the
	 * race, and PRE_GAME_PAN changes the clip slide speed to the third SLIDE_CHANGE entry. Any
	 * other state is left as it is. Always reports the event as handled.
	 */
	public boolean click() {
		switch (GameEngine.gameState) {
		case GameEngine.PAUSED:
			GameEngine.resume();
			break;

		case GameEngine.GAME_OVER:
			GameEngine.restartGame();
			break;

		case GameEngine.WAITING_TO_START:

			GameEngine.stopWatch.start();

			// give the player his own speed boost then let the boost wear off
			GameEngine.currentPlayer.speedOffset = -Globals.convertHorizontal(2000);
			GameEngine.currentPlayer.setNormalSpeed(Globals.convertHorizontal(2000));
			GameEngine.gameState = GameEngine.PLAYING;

			break;

		case GameEngine.PRE_GAME_PAN:
			ClipManager.updateSlideSpeed(ScreenConst.SLIDE_CHANGE[2]);
			break;
		}

		return true; // event handled
	}

	/*********************************************************************************************************
	 * 
	 * Forwards the orientation change to the current player
	 * 
	 ********************************************************************************************************/
	public void onOrientation(float inDx, float inDy, float inDz) {
		// Skipped while no player exists. Only the z value is passed on; inDx and inDy are
		// ignored.
		if (GameEngine.currentPlayer != null) {
			GameEngine.currentPlayer.onOrientation(inDz);
		}
	}

	/*********************************************************************************************************
	 * 
	 * Updates the logic of the game
	 * 
	 ********************************************************************************************************/
	public boolean update() {
		// The full engine runs unless it is stopped; see running and once.
		if ((running == false) && (once == false)) {
			ClipManager.update();
		} else {
			GameEngine.update();
			once = false;
		}
		return true;
	}

	/*********************************************************************************************************
	 * 
	 * Draw the entire game!!!
	 * 
	 ********************************************************************************************************/
	public void paint(Canvas inCanvas, Paint inPaint) {
		// Order sets layering: world first, dashboard over it, prompt last on top.
		GameEngine.draw(inCanvas, inPaint);
		Dashboard.draw(inCanvas, inPaint);

		Bitmap message = null;

		switch (GameEngine.gameState) {
		case GameEngine.PAUSED:
			message = PRESS_WHEEL_TO_RESUME_STRING;
			break;

		case GameEngine.GAME_OVER:
			message = PRESS_WHEEL_TO_PLAY_AGAIN_STRING;
			break;

		case GameEngine.WAITING_TO_START:
			message = PRESS_WHEEL_TO_BEGIN_STRING;
			break;

		case GameEngine.PRE_GAME_PAN:
			break;
		}

		if (message != null) {
			// Centred horizontally, with its bottom edge convertVertical(5) = 10 pixels above the
			// screen bottom; e.g. a 200-wide bitmap on a 480-wide screen is drawn at x = 240 - 100
			// = 140.
			inCanvas.drawBitmap(message, RSLMainApp.SCREEN_WIDTH / 2 - (message.getWidth() / 2), RSLMainApp.SCREEN_HEIGHT - (message.getHeight()) - Globals.convertVertical(5), inPaint);

		}

	}

	/*********************************************************************************************************
	 * 
	 * Handles the D-pad, the center click and, when debugging, the debug keys
	 * 
	 ********************************************************************************************************/
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
		// Left and right are marked handled even outside editing, where they do nothing, so they
		// never reach super.onKeyUp. Center runs click().
		boolean handledKey = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			if (GameEngine.isLevelEditing) {
				RSLDebug.println("msg.toString() " + msg.toString());

				// While editing, the arrow keys scroll the view by 100 per press. Outside editing,
				// up and down turn the player by ANGLE_ADJUST.
				ClipManager.moveClip(0, -100);
			} else {
				GameEngine.currentPlayer.adjustMotionAngle(-Const.ANGLE_ADJUST);

			}

			handledKey = true;
			break;

		case KeyEvent.KEYCODE_DPAD_DOWN:
			if (GameEngine.isLevelEditing) {
				ClipManager.moveClip(0, 100);
			} else {
				GameEngine.currentPlayer.adjustMotionAngle(Const.ANGLE_ADJUST);
			}
			handledKey = true;
			break;

		case KeyEvent.KEYCODE_DPAD_LEFT:
			if (GameEngine.isLevelEditing) {
				ClipManager.moveClip(-100, 0);
			}
			handledKey = true;
			break;

		case KeyEvent.KEYCODE_DPAD_RIGHT:
			if (GameEngine.isLevelEditing) {
				ClipManager.moveClip(100, 0);
			}

			handledKey = true;
			break;

		case KeyEvent.KEYCODE_DPAD_CENTER:
			click();
			handledKey = true;
			break;

		}

		// Debug keys only get keys the D-pad block left unhandled. B and V return at once; the
		// others only break, leave handledKey false, and so also reach super.onKeyUp.
		if ((handledKey == false) && RSLDebug.debugging) {
			switch (keyCode) {

			case KeyEvent.KEYCODE_B:
				// Adds 200 to the player's accumulate call; V subtracts 200.
				GameEngine.currentPlayer.accumulate(200);
				return true;
			case KeyEvent.KEYCODE_V:
				GameEngine.currentPlayer.accumulate(-200);
				return true;
			case KeyEvent.KEYCODE_E:
				running = true;
				once = false;
				break;
			case KeyEvent.KEYCODE_Q:
				running = false;
				break;

			case KeyEvent.KEYCODE_A:
				layoutMode = ADD_MODE;
				RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, LevelBuilderGrid.class));
				break;

			case KeyEvent.KEYCODE_S:
				layoutMode = MOVE_MODE;
				break;

			case KeyEvent.KEYCODE_D:
				layoutMode = DELETE_MODE;
				break;
			case KeyEvent.KEYCODE_W:
				layoutMode = PLAY_MODE;
				once = true;
				break;

			case KeyEvent.KEYCODE_I:
				removemetest = (removemetest + 1) % EntityManager.allEntityTypes.length;
				RSLDebug.println("removemetest " + removemetest);
				break;

			case KeyEvent.KEYCODE_P:
				removemetest--;
				if (removemetest < 0)
					removemetest = EntityManager.allEntityTypes.length - 1;
				RSLDebug.println("removemetest " + removemetest);
				break;

			case KeyEvent.KEYCODE_F:
				removemeflip = !removemeflip;
				RSLDebug.println("removemeflip " + removemeflip);
				break;

			case KeyEvent.KEYCODE_Z:
				// Prints the current course's enemy info for the current entity layout, labelled
				// with the course class's simple name.
				Map.currentCourse.printEnemyInfo(GameEngine.entityLayout, Map.currentCourse.getClass().getSimpleName());
				break;

			case KeyEvent.KEYCODE_T:
				if (RSLDebug.debugging) {
					RSLDebug.println("Debug.stopMethodTracing();");
					Debug.stopMethodTracing();
				}
				return true;

			}

		}

		if (handledKey == false) {
			handledKey = super.onKeyUp(keyCode, msg);
		}

		return handledKey;
	}

	/**
	 * Back pauses the engine before opening EndGameDialog and consumes the key, so super.onKeyDown
	 * never sees it. All other keys go to super.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		boolean handledKey = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			GameEngine.pause();
			RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, EndGameDialog.class));
			handledKey = true;
			break;
		}

		if (handledKey == false) {
			handledKey = super.onKeyDown(keyCode, msg);
		}

		return handledKey;
	}

	/**
	 * Entity being dragged in MOVE_MODE. It is set on touch-down and cleared on touch-up, and
	 * DELETE_MODE uses it briefly to hold the entity it removes.
	 */
	Entity selectedGameObject;

	/**
	 * Takes screen coordinates and converts each entity's world position with
	 * ClipManager.getViewableX/Y. It returns the first entity in entityLayout order whose enlarged
	 * footprint strictly contains the touch, or null if none does. Example: viewable x 100 with
	 * footprint left -8 and right 8 accepts 82 < x < 118.
	 */
	public Entity getGameObjectUnderTouch(int inX, int inY) {
		Entity outObj;
		for (int i = 0; i < GameEngine.entityLayout.size(); i++) {
			outObj = GameEngine.entityLayout.get(i);
			if (inX > ClipManager.getViewableX(outObj.xPos) + outObj.footprint.left - FAT_FINGER_BONUS && inY > ClipManager.getViewableY(outObj.yPos) + outObj.footprint.top - FAT_FINGER_BONUS
					&& inX < ClipManager.getViewableX(outObj.xPos) + outObj.footprint.right + FAT_FINGER_BONUS
					&& inY < ClipManager.getViewableY(outObj.yPos) + outObj.footprint.bottom + FAT_FINGER_BONUS) {
				return outObj;
			}
		}

		return null;
	}

	/*********************************************************************************************************
	 * 
	 * A touch advances the game from a prompt; while level editing, touches add, move or delete
	 * entities
	 * 
	 ********************************************************************************************************/
	public boolean onTouchEvent(MotionEvent event) {
		// Releasing a touch on any prompt state acts as click(); that release never reaches the
		// editing code.
		if ((event.getAction() == MotionEvent.ACTION_UP) && ((GameEngine.gameState == GameEngine.GAME_OVER) || (GameEngine.gameState == GameEngine.WAITING_TO_START)
				|| (GameEngine.gameState == GameEngine.PAUSED) || (GameEngine.gameState == GameEngine.PRE_GAME_PAN))) {
			click();
		} else {
			if (GameEngine.isLevelEditing) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					int typeToAdd = addType;

					if (typeToAdd == EntityManager.allEntityTypes.length - 2) {
						typeToAdd = LevelBuilderGrid.CHILDREN_ENTITY_TYPE_ARRAY[RSLUtilities.getRand(0, LevelBuilderGrid.CHILDREN_ENTITY_TYPE_ARRAY.length - 1)];
					} else if (typeToAdd == EntityManager.allEntityTypes.length - 1) {
						typeToAdd = LevelBuilderGrid.GARBAGE_ENTITY_TYPE_ARRAY[RSLUtilities.getRand(0, LevelBuilderGrid.GARBAGE_ENTITY_TYPE_ARRAY.length - 1)];
					}

					if (layoutMode == ADD_MODE) {

						// Touch position plus the clip rect's top-left gives world coordinates;
						// the new entity is created not moving.
						Entity e = (Entity) EntityManager.createGameObject(typeToAdd, Entity.NOT_MOVING, 0, ClipManager.currentRect.left + (int) event.getX(), ClipManager.currentRect.top + (int) event
								.getY(), 0, 0);
						GameEngine.entityLayout.add(e);
						// The list is re-sorted after every add, which keeps the order that
						// getGameObjectUnderTouch scans in.
						QuickSort.sort(GameEngine.entityLayout, GameEngine.entityLayout.size(), new LevelEditorComparator());
						RSLDebug.println("Added entity : " + (ClipManager.currentRect.left + (int) event.getX()) + " " + (ClipManager.currentRect.top + (int) event.getY()));
					} else if (layoutMode == MOVE_MODE) {
						if (selectedGameObject != null) {
							selectedGameObject = null;
						}
						selectedGameObject = getGameObjectUnderTouch((int) event.getX(), (int) event.getY());
						// Start point for the drag deltas applied on ACTION_MOVE.
						lastTouchX = (int) event.getX();
						lastTouchY = (int) event.getY();
						if (selectedGameObject != null) {
							RSLDebug.println("Picking up: " + selectedGameObject.entityType.name + " at " + (int) event.getX() + " " + (int) event.getY());
						} else {
							RSLDebug.println("Nothing here to pick up!");
						}
					} else if (layoutMode == DELETE_MODE) {
						selectedGameObject = getGameObjectUnderTouch((int) event.getX(), (int) event.getY());
						if (selectedGameObject != null) {
							RSLDebug.println("Deleting: " + selectedGameObject.entityType.name);
							GameEngine.entityLayout.remove(selectedGameObject);
							selectedGameObject = null;
						}
					}
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					if (layoutMode == MOVE_MODE) {
						if ((selectedGameObject != null)) {
							RSLDebug.println("Moving: " + selectedGameObject.entityType.name + " to " + (int) event.getX() + " " + (int) event.getY());
							// Moves by the change since the last move applied. The collision rect is
							// offset by the same amount so it stays aligned with xPos and yPos.
							try {
								// Example: last touch x 100, now 112, so the entity moves 12 right
								// and lastTouchX becomes 112.
								selectedGameObject.xPos += (int) event.getX() - lastTouchX;
								selectedGameObject.yPos += (int) event.getY() - lastTouchY;
								selectedGameObject.collisionRect.offset((int) event.getX() - lastTouchX, (int) event.getY() - lastTouchY);
								lastTouchX = (int) event.getX();
								lastTouchY = (int) event.getY();

							} catch (NullPointerException e) {

							}
						}
					}
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// Releasing a touch in MOVE_MODE drops the dragged entity where it is;
					// DELETE_MODE and PLAY_MODE releases change nothing.
					if (layoutMode != ADD_MODE) {
						if (layoutMode == MOVE_MODE) {
							if ((selectedGameObject != null)) {
								RSLDebug.println("Dropping: " + selectedGameObject.entityType.name + " at " + (int) event.getX() + " " + (int) event.getY());
							}
							selectedGameObject = null;
						}

					}
				}
			}
		}
		return true;
	}
}
