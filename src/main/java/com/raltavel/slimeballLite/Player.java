/*
 * Models the player's blob, which moves across the map at an angle steered by device tilt. It
 * grows when it collects items light enough for its size, and shrinks when it hits tiles or items
 * that are too heavy. The engine calls update each frame when shouldUpdate allows, then draw.
 * After construction, accumulate is the path by which mass changes: it refreshes sizeIndex through
 * setSize and the speed band through setNormalSpeed. The fields ending in Large are scaled by 1000
 * against xPos and yPos, as yPosLarge = yPos * 1000 shows. The state field moves from PLAYING or
 * DEAD into JUMPING_INTO_RIVER, SPLASH, GREENIFY_RIVER and SHOWING_FACE through handleEndGame, and
 * draw paints according to that state.
 */
package com.raltavel.slimeballLite;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.Xfermode;
import android.text.TextPaint;

import com.raltavel.RSL.Animation;
import com.raltavel.RSL.ClipManager;
import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.IntegerTrig;
import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLPen;
import com.raltavel.RSL.RSLRunningAverage;
import com.raltavel.RSL.RSLSprite;
import com.raltavel.RSL.RSLStringBuilder;
import com.raltavel.RSL.RSLUtilities;

public class Player extends GameObject
{
	/**
	 * Identity 4x5 Android color matrix. During GREENIFY_RIVER, handleEndGame writes into entry 9
	 * (the green offset) and entry 14 (the blue offset), then rebuilds riverFilter from it.
	 */
	private float riverMatrix[] = { 1, 0, 0, 0, 0,
            						0, 1, 0, 0, 0,
            						0, 0, 1, 0, 0,
					                0, 0, 0, 1, 0 };
	
	/**
	 * Built only in the GREENIFY_RIVER branch of handleEndGame and applied to the water drawing in
	 * drawEndGameAnimations; it is null until then.
	 */
	private ColorMatrixColorFilter riverFilter;
	
	/**
	 * Collects tilt samples that onOrientation has already multiplied by orientationWeight; update
	 * rounds the average into the motion angle whenever that average is non-zero.
	 */
	RSLRunningAverage orientationAverage = new RSLRunningAverage(3);
	
	protected static final int INITIAL_SPEED = 4000;
	protected static final int INITIAL_PAN_SPEED = 3000;
	protected static final int INITIAL_MASS = 1;
	protected static final int MIN_SPEED = 0;

    public static final int NONE = -1;
	public static final int UP = 0;
	public static final int RIGHT = 1;
	public static final int DOWN = 2;
	public static final int LEFT = 3;
	public static final int UP_RIGHT = 4;
	public static final int DOWN_RIGHT = 5;
	public static final int DOWN_LEFT = 6;
	public static final int UP_LEFT = 7;
	
	public static RSLSprite masterBodySprite;
	public static RSLSprite masterFaceSprite;
	public static RSLSprite masterShadowSprite;
	public static RSLSprite masterSplashSprite;
	public static Animation masterSplatAnimation;
	
	public Animation splatAnimation;
	public boolean playingSplat = false;
	int curretTimeOffset = 0;
	
	public static boolean useIndependantMotion = false; 
	
	Xfermode xfer = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
	
	RectF layerClip = new RectF();
	
	/**
	 * Speed band edges for each size index. accumulate interpolates the normal speed between entry
	 * sizeIndex and entry sizeIndex+1, and setNormalSpeed clamps to the same pair; the last entry
	 * becomes MAX_SPEED.
	 */
	public static final int[] SPEED_LIMIT_ARRAY = {4000,
		Globals.convertHorizontal(500) + 4000,
		Globals.convertHorizontal(1000) + 4000,
		Globals.convertHorizontal(1500) + 4000,
		Globals.convertHorizontal(2000) + 4000,
		Globals.convertHorizontal(3000) + 4000,
		Globals.convertHorizontal(4500) + 4000,
		Globals.convertHorizontal(6000) + 4000,
		Globals.convertHorizontal(7500) + 4000,
		Globals.convertHorizontal(8500) + 4000
	};
	
	/**
	 * Minimum mass for each size index, scanned in order by getMassIndex: a mass of 100 falls
	 * between 75 and 225, giving size index 2. These values are also the interpolation endpoints
	 * in accumulate.
	 */
	public static final int[] MASS_TO_SIZE_INDEX = {1, 24, 75, 225, 625, 1200, 2000, 3600, 5000, 7500};
	/**
	 * Largest entity mass each size can collect, used by canPickUp, and the divisor of the points
	 * formula in hitEntity.
	 */
	public static final int[] MAX_PICKUP_MASS_ARRAY = {7, 40, 79, 116, 174, 232, 449, 999, 2000};
	/**
	 * Splash sprite index for each size; an entry of 2 also selects the WATER sound instead of
	 * LARGE_SPLASH.
	 */
	public static final int[] SIZE_TO_SPLASH_INDEX = {2, 2, 2, 1, 1, 1, 0, 0, 0};
	
	/**
	 * Taken from the last table entries so they follow any edit to the tables.
	 */
	protected static final int MAX_SPEED = SPEED_LIMIT_ARRAY[SPEED_LIMIT_ARRAY.length - 1];
	protected static final int MAX_MASS = MASS_TO_SIZE_INDEX[MASS_TO_SIZE_INDEX.length - 1];
	
	/**
	 * Motion angle limits in degrees, enforced by setMotionAngle; draw also uses them to bound the
	 * vertical offset of the face.
	 */
	private static final int MAX_ANGLE = 80;
	private static final int MIN_ANGLE = -80;
	
	public static final int LAUGH_TIMER = 0;
	/**
	 * Horizontal jitter, stepped each time laughTimer expires in SHOWING_FACE; with LAUGH_TIMER at
	 * 0 that happens every frame.
	 */
	public static final int LAUGH_OFFSETS[] = { -2, 2, -4, 4 };
	
	public int currentSpeed;
	public int normalSpeed;
	
	/**
	 * Frame counts for handleEndGame. Each timer is tested before it is decremented, so the green
	 * shift runs 21 updates and the face holds for 36 before endGame.
	 */
	public static final int GREEN_SHIFT_TIMER = 20;
	public static final int SHOWING_FACE_TIMER = 35;
	
	/**
	 * Values of state. Their order matters: update and draw compare with < and >=, and the values
	 * index advanceTime.
	 */
	protected static final int PLAYING = 0;
	protected static final int DEAD = 1;
	protected static final int JUMPING_INTO_RIVER = 2;
	protected static final int SPLASH = 3;
	protected static final int GREENIFY_RIVER = 4;
	protected static final int SHOWING_FACE = 5;

	/**
	 * Frames of damage flicker and hit immunity. draw skips the body on odd counts, and hitTile
	 * and hitEntity apply no damage while the count is non-zero.
	 */
	protected static final int FLASH_DURATION = 20;
	
	public int state;
	
	/**
	 * Indexed by state: currentTime ticks during PLAYING, DEAD and the jump, and stops once the
	 * splash starts.
	 */
	protected static boolean[] advanceTime = {true, true, true, false, false, false};
	
	static String[] blobNames = EasyRsrc.getStringArray(R.array.blobSizeNameArray);

	/**
	 * Starts at -1 so the constructor's setSize(0) sees a change and runs.
	 */
	public int sizeIndex = -1;
	public int mass = INITIAL_MASS;
	public int damageFlash;
	
	/**
	 * Temporary speed change from hits and scenery, added to normalSpeed. update shrinks it by
	 * 13/14 each frame until integer division reaches 0.
	 */
	public int speedOffset = 0;
	
	/**
	 * Highest normalSpeed and highest mass reached; both are only ever raised.
	 */
	public int topSpeed = -1;
	public int mostMass = INITIAL_MASS;
	
	public int currentTime;
	
	int independantMotionDirection;
	
	/**
	 * Heading in degrees, kept within ±80 by setMotionAngle; 0 means straight along x.
	 */
	int motionAngle;
	
	public int radius;
	
	public int laughTimer;
	public int laughOffsetIndex;
	
	/**
	 * River entity that started the ending. drawEndGameAnimations centres the recoloured water on
	 * it, so it must be set before GREENIFY_RIVER.
	 */
	public Entity riverHit;
	
	public int riverShiftIndex;
	
	public int endGameTimer;
	
	public int jumpSpeed;
	public int oldXSpeed;
	
	public boolean clipToPlayer = false;
	/**
	 * Static offset subtracted from xPos when clipping to the player: half the widest body frame
	 * minus half the game bounds width.
	 */
	public static int centerXOffset = 0;
	
	public RSLSprite bodySprite;
	public RSLSprite shadowSprite;
	public RSLSprite faceSprite;
	public RSLSprite riverSplashSprite;
	
	/**
	 * Alpha of the body in the offscreen layer. Because the face is drawn with SRC_ATOP, the face
	 * pixels take this alpha as well.
	 */
	int bodyAlpha = 170;
	
	protected static final int PAN_X_POSITION = Globals.convertHorizontal(300);

    /**
     * Indexed by GameEngine.gameState in shouldUpdate, so gameState must stay within 0 to 6.
     */
    public static boolean[] updatePlayerInState = {true, false, false, false, false, true, true};
    
    public PlayerRecording recording;

    /**
     * Array of strings initialized with the blob size name. Sometimes split into two arrays.
     */
    public String[] messageArray;
	/**
	 * spm shows the size name when the size changes, and pointSE shows the points of a pickup;
	 * both are updated in update and drawn to the left of the blob.
	 */
	public ReusableScreenEffect spm;
	ReusableScreenEffect pointSE;
	
	boolean onCurb;
	
	public String message = "";
	public Typeface tileTypeTypeface = Typeface.create("BortBoldOutline7", Typeface.BOLD);
	public Rect textRect = new Rect();
    public TextPaint textPaint = new TextPaint();
    
    public float orientationWeight = 2;
    
    private RSLStringBuilder pointsText = new RSLStringBuilder(5);
    
    /**
     * Acts only when inIndex differs from the current size and is within the body sprite's
     * animations, so the -1 that getMassIndex can return is ignored. It switches all three
     * sprites, recomputes the radius and collision square, pushes the blob back inside the map if
     * the larger body crosses an edge, and restarts the size-name effect.
     */
    public void setSize(int inIndex)
    {
        //Are we changing sizes?
    	if((sizeIndex != inIndex) && (inIndex >= 0) && (inIndex < bodySprite.numAnimations()))
    	{
            sizeIndex = inIndex;

            // recording is still null during the constructor's setSize(0), so the initial size is
            // not logged here.
            if(recording != null) recording.addNewSizeRecord(sizeIndex);

            bodySprite.setCurrentIndex(sizeIndex);
            shadowSprite.setCurrentIndex(sizeIndex);
            faceSprite.setCurrentIndex(sizeIndex);

            // IntegerTrig values are treated as thousandths, so tempr below is about 0.707 ×
            // radius. For example, a radius of 40 with cos(45) returning 707 gives 28, a square 56
            // wide.
            radius = bodySprite.getWidth()/2;

            //use a bit smaller radius than 'radius': half the side of the square inscribed in the circle.
            int	tempr = IntegerTrig.cos(45) * radius/1000;

            //Since the player is circle, the collision rect is square.
            collisionRect.set( xPos - tempr, yPos - tempr, xPos + tempr, yPos + tempr);

            // Growing can push the larger body through the top or bottom edge. The blob is moved
            // back inside, the angle is fully reversed rather than halved as in update, and the
            // shake grows with size.
            if (yPos - radius <= 0) {
                yPos = 0 + radius;
                yPosLarge = yPos * 1000;
                setMotionAngle(-motionAngle);
                GameEngine.shake(2 + sizeIndex);
            } else if (yPos + radius > Map.getHeight()) {
                yPos = Map.getHeight() - radius;
                yPosLarge = yPos * 1000;
                setMotionAngle(-motionAngle);
                GameEngine.shake(2 + sizeIndex);
            }

            message = blobNames[sizeIndex];

            // Splits the name at its first space into two text lines: a name such as "Big Blob"
            // gives "Big" and " Blob", with the second part keeping the space. A name with no
            // space, or one starting with a space, stays on line one.
            int firstSpace = message.indexOf(' ');
            if(firstSpace > 0) {
                messageArray[0] = message.substring(0, firstSpace);
                messageArray[1] = message.substring(firstSpace, message.length());
            } else {
                messageArray[0] = message;
                messageArray[1] = "";
            }

            spm.reset(messageArray);
        }
	}	
	
	/**
	 * Order matters here: the sprites, messageArray and spm must exist before setSize(0), which
	 * writes to all of them, and the recording is created only afterwards.
	 */
	public Player()
	{
        zOrder = 1;
		centerXOffset = masterBodySprite.get(masterBodySprite.numAnimations() - 1).getWidth()/2 - ScreenConst.GAME_BOUNDS.width()/2;

        xPos = PAN_X_POSITION;
        xPosLarge = xPos * 1000;

		//Centers vertically
		yPos = Map.getHeight()/2;
		yPosLarge = yPos * 1000;
		
		xSpeedLarge = 0;
		ySpeedLarge = 0;
		
		mass = INITIAL_MASS;
		
		bodySprite = masterBodySprite.cloneSprite();
		shadowSprite = masterShadowSprite.cloneSprite();
		faceSprite = masterFaceSprite.cloneSprite();
		riverSplashSprite = masterSplashSprite.cloneSprite();

        pointSE = new ReusableScreenEffect(new String[] {"9999"}, ScreenConst.BLOB_NAME_FONT, null,
                270, Globals.BLOB_POINTS_DATA);

        // Twelve-character placeholders passed to the spm constructor; setSize(0) replaces them
        // straight away.
        messageArray = new String[] {"MMMMMMMMMMMM", "MMMMMMMMMMMM"};
		
		spm = new ReusableScreenEffect(messageArray, ScreenConst.BLOB_NAME_FONT, new int[] {0xffffff00, 0xffffff00} , 270, Globals.BLOB_NAME_DATA);
		
		setSize(0);
		
		//hide the size name effect initially.
		spm.visible = false;
		
		onCurb = false;
		damageFlash = 0;
		independantMotionDirection = NONE;
		
		splatAnimation = masterSplatAnimation.cloneAnimation();
		
		state = PLAYING;
		
		motionAngle = 0;
		
		String name = "";
		
		if(name == null || name.equals("")) name = EasyRsrc.getString(R.string.DEFAULT_PLAYER_NAME);
		
		recording = new PlayerRecording(name, GameEngine.courseIndex);

		currentTime = 0;
		
		animation = null;

        // Reads the sensitivity preference so that orientationWeight is set before any tilt
        // samples arrive.
        updateAccelerometerRate();
	}
	
	/**
	 * Mass below 1 zeroes the speeds and the mass, drops zOrder to 0, sets DEAD and calls
	 * GameEngine.gameOver. Otherwise it records mostMass, picks the size from the mass and
	 * interpolates the normal speed linearly across that size's band.
	 */
	public void accumulate(int inDelta)
	{
		mass = mass + inDelta;


		if(mass < 1)
		{
			ySpeedLarge = 0;
			xSpeedLarge = 0;
			speedOffset = 0;
			normalSpeed = 0;
			currentSpeed = 0;
			mass = 0;

			zOrder = 0;
			state = DEAD;

			GameEngine.gameOver();
		}
		else
		{	
            if(mass > mostMass)
            {
                mostMass = mass;
            }	

            int index = getMassIndex();
            setSize(index);

            //Now, reset the speed
            int massLower, massHigher, speedLower, speedHigher;

            massLower = MASS_TO_SIZE_INDEX[sizeIndex];

            massHigher = MASS_TO_SIZE_INDEX[sizeIndex + 1];

            speedLower = SPEED_LIMIT_ARRAY[sizeIndex];
            speedHigher = SPEED_LIMIT_ARRAY[sizeIndex + 1];

            // At size 2 with mass 100, the mass is (100-75)/(225-75) = 1/6 of the way up its band,
            // so the speed lands one sixth of the way from entry 2 to entry 3 of
            // SPEED_LIMIT_ARRAY.
            setNormalSpeed(((mass - massLower) * (speedHigher - speedLower) / (massHigher - massLower)) + speedLower);
		}
	}
    
    /**
     * True for collectables no heavier than the current size's limit: at size 0 an item of mass 7
     * can be collected and one of mass 8 cannot.
     */
    public boolean canPickUp(Entity inEntity)
    {
    	EntityType	eT = inEntity.entityType;
    	
    	if(eT.collectable && MAX_PICKUP_MASS_ARRAY[sizeIndex] >= eT.mass) 
    		return true;
    	return false;
    }
	
	/**
	 * Returns the last index whose threshold the mass has reached: 100 gives 2, and 7500 or more
	 * gives 9. A mass below 1 would give -1.
	 */
	public int getMassIndex()
	{
		int	index = 0;
		
		while(true)
		{
			if(mass < MASS_TO_SIZE_INDEX[index])
			{
				return index - 1;
			}
			
			index +=1;
			
			if(index == MASS_TO_SIZE_INDEX.length)
			{
				index = MASS_TO_SIZE_INDEX.length - 1;
				return index;
			}
		}
	}
	
	/**
	 * Same scan over the pickup limits, using the entity's mass: 50 gives 1, 5 gives -1, and 2000
	 * or more gives 8.
	 */
	public int getEntityMassIndex(Entity inEntity)
	{
		int	index = 0;
		
		while(true)
		{
			if(inEntity.entityType.mass < MAX_PICKUP_MASS_ARRAY[index])
			{
				return index - 1;
			}
			
			index +=1;
			
			if(index == MAX_PICKUP_MASS_ARRAY.length)
			{
				index = MAX_PICKUP_MASS_ARRAY.length - 1;
				return index;
			}
		}
	}
	
	public void getMassString(RSLStringBuilder inBuffer)
	{
		inBuffer.append(mass);
	}
	
	/**
	 * Formats the thousandths-scaled speed as its hundreds and one tenths digit: 4567 prints 45.6.
	 */
	public void getXSpeedString(RSLStringBuilder inBuffer)
	{   
        inBuffer.append(xSpeedLarge/100).append('.').append(((xSpeedLarge % 100)/10));
	}	
	
	public int getXSpeed()
	{
		return xSpeedLarge;
	}	
	
	protected void setMotionAngle(int inAngle)
	{	
		motionAngle = Math.min(Math.max(inAngle, MIN_ANGLE), MAX_ANGLE);
	}
	/**
	 * Pulls the angle toward 0 by (s+7)/(s+8) each update, where s is the size index. At size 0 an
	 * angle of 80 becomes 70, then 61. Larger blobs settle more slowly, and integer division ends
	 * at 0.
	 */
	public void settleMotionAngle()
	{	
		motionAngle = (motionAngle * (sizeIndex + 7))/(sizeIndex + 8);
	}
	
	/**
	 * Only stores the weighted tilt; the angle itself changes in update.
	 */
	public void onOrientation( float inDz)
	{
		orientationAverage.add(orientationWeight * inDz);
	}
	
	/**
	 * Ignored once the jump has started, so input cannot steer during the ending.
	 */
	protected void adjustMotionAngle(int inDelta)
	{
		if(state < JUMPING_INTO_RIVER)
			setMotionAngle(motionAngle + inDelta);
	}
	
	/**
	 * Clamps to the current size's band. currentSpeed is recomputed only when normalSpeed actually
	 * changes; otherwise it keeps any value set by the speedOffset decay in update.
	 */
	protected void setNormalSpeed(int inSpeed)
	{
		int tempSpeed = Utilities.constrain(SPEED_LIMIT_ARRAY[sizeIndex], inSpeed, SPEED_LIMIT_ARRAY[sizeIndex + 1]);
		if(tempSpeed != normalSpeed)
		{
			normalSpeed = tempSpeed;
			currentSpeed = Utilities.constrain(MIN_SPEED, normalSpeed + speedOffset, MAX_SPEED);
		}
		
		if(topSpeed < normalSpeed)
			topSpeed = normalSpeed;
	}	
	
	/**
	 * At angle 0 all the speed goes to x. A positive angle gives a positive ySpeedLarge, which
	 * update checks against the bottom border.
	 */
	public void determineComponentSpeed()
	{
		//Split these based upon the angle.
		xSpeedLarge = (currentSpeed * IntegerTrig.cos(motionAngle))/1000;
		ySpeedLarge	= (currentSpeed * IntegerTrig.sin(motionAngle))/1000;
	}
	
	/**
	 * Builds an empty instance: no sprites, effects or recording are created, and centerXOffset is
	 * left as it is.
	 */
	Player(int inUnused)
    {
    }
	
    @Override
    public boolean update()
    {
        if (shouldUpdate()) {
            curretTimeOffset = 0;

            if (advanceTime[state])
            {
                currentTime += 1;
            }

            // From the jump onward, handleEndGame drives speed and state, and the tilt is not
            // read.
            if(state >= JUMPING_INTO_RIVER)
            {
                handleEndGame();
            }
            else
            {
                // Only PLAYING and DEAD steer from the tilt. In later states the jump or splash
                // logic owns the speed. A level device leaves the angle to the D-pad.
                if (orientationAverage.average() != 0)
                    setMotionAngle(Math.round(orientationAverage.average()));

                //set x,y speed based on motion angle
                determineComponentSpeed();
            }

            // move applies the current speeds; the border checks below then run on the new
            // position.
            move();

            // Only the border being approached is tested. The blob is placed just inside, and the
            // angle is reversed and halved, so 60 becomes -30 and settles from there.
            if (ySpeedLarge < 0) {					//Are we colliding with the top border
                if (yPos - radius <= 0) {
                    yPos = 0 + radius;
                    //reverse the ySpeed direction (i.e. motion angle signum)
                    setMotionAngle(-motionAngle / 2);
                    GameEngine.shake(2 + sizeIndex);
                    yPosLarge = yPos * 1000;
                }
            } else if (ySpeedLarge > 0) {	//Are we colliding with the bottom border
                if (yPos + radius > Map.getHeight()) {
                    yPos = Map.getHeight() - radius;
                    //reverse the ySpeed direction (i.e. motion angle signum)
                    setMotionAngle(-motionAngle / 2);
                    GameEngine.shake(2 + sizeIndex);
                    yPosLarge = yPos * 1000;
                }
            }

            if(checkTileCollision())
            {	
                hitTile();
            }

            // While clipping is on, the clip follows the blob every update, offset by
            // centerXOffset.
            if(clipToPlayer)
            {
                ClipManager.setClip(xPos - centerXOffset, yPos);
            }

            if(GameEngine.gameState == GameEngine.PLAYING)
            {
                // Re-centres the square collision rect on the moved position, keeping the width
                // that setSize gave it.
                collisionRect.set(xPos - collisionRect.width()/2, yPos - collisionRect.width()/2, xPos + collisionRect.width()/2, yPos + collisionRect.width()/2);

                bodySprite.update();
                shadowSprite.update();
                faceSprite.update();
            }

            spm.update();
            pointSE.update();

            //Are we recovering from something?
            if(speedOffset != 0)
            {
                // Decays the hit offset: 1400 becomes 1300, then 1207. The floor here is MIN_SPEED
                // + 2000 rather than the plain MIN_SPEED that setNormalSpeed uses.
                currentSpeed = Utilities.constrain(MIN_SPEED + 2000, normalSpeed + speedOffset, MAX_SPEED);
                speedOffset = (13*speedOffset)/14;
            }

            settleMotionAngle();

            if(damageFlash > 0)
            {
                damageFlash--;
            }

            // Once the splat animation's update returns false, the splat ends and is rewound for
            // the next hit.
            if (playingSplat && !splatAnimation.update()) {
                playingSplat = false;
                splatAnimation.setAnimationSequenceIndexFirst();
            }

            curretTimeOffset = 1;

            // Positions are recorded until the splash begins.
            if(state < SPLASH)
            {
                recording.addPosRecord(xPos, yPos);
            }
        }

        return true;
    }
	
	@Override
    public void draw(Canvas inCanvas, Paint inPaint)
	{
        int i, x, y;
		y = yPos;
		x = xPos;

        // SPLASH and the later states draw only the end animations; DEAD shows frame 2 of the
        // splat sequence in place of the body.
        if(state >= SPLASH)
		{
			drawEndGameAnimations(inCanvas, inPaint);
		}
		else if(state == DEAD)
		{
			splatAnimation.setAnimationSequenceIndex(2);
			splatAnimation.drawAligned(inCanvas, x, y, 9, inPaint);
		}
		else
		{	
            int spriteWidth = bodySprite.getWidth();
            int spriteHeight = bodySprite.getHeight();
            // During a damage flash the body is drawn only on even counts, which shows it on half
            // of the FLASH_DURATION frames.
            if(damageFlash <= 0 || damageFlash % 2 == 0)	//only draw the sprite if it is time to (i.e. not in a damage flicker moment)
            {
                int faceSpriteWidth = faceSprite.getWidth();
                int faceSpriteHeight = faceSprite.getHeight();

                //These values cause the face to be displaced slightly from the prefect center.
                int left = -spriteWidth * 2;
                int right = spriteWidth;

                // The face's x wraps over a span of three body widths (right - left = 3w), so it
                // slides across the body as the map position advances.
                int xpoint = ((ClipManager.currentRect.left + xPosLarge)/1000)%(right - left) - faceSpriteWidth/2;

                //figure out the vertical offset
                int topBound = -spriteHeight;
                int bottomBound = spriteHeight + spriteHeight;
                int upperBound = (normalSpeed*IntegerTrig.sin(MIN_ANGLE))/1000;
                int lowerBound = (normalSpeed*IntegerTrig.sin(MAX_ANGLE))/1000;
                int yOffset = 0;

                // Maps ySpeedLarge from its range at -80° to +80° onto -h to 2h, where h is the
                // body height. Level motion with symmetric bounds gives 0.5h: with h = 40, yOffset
                // = 20, bottomBound becomes 20 and ypoint stays 20, the middle of the body.
                if(lowerBound != upperBound) yOffset = ((ySpeedLarge - upperBound) * (bottomBound - topBound))/(lowerBound - upperBound) + topBound;

                bottomBound = bottomBound - yOffset + topBound;

                //Determine where the face should be located.
                int ypoint = ((1000 * (xpoint - left))/(right - left))/10;
                // ypoint moves, as a percentage, from bottomBound toward yOffset while xpoint
                // crosses from left to right; a non-zero vertical speed therefore slants the
                // face's path.
                ypoint = (ypoint * (yOffset - bottomBound))/100 + bottomBound;

                //setup the clip layer, using the xy position of the center of the player.
                layerClip.set(x - spriteWidth/2, y - spriteHeight/2, spriteWidth/2 + x, spriteHeight/2 + y);

                //saved the old clip layer.
                i = inCanvas.saveLayer(layerClip, null, Canvas.ALL_SAVE_FLAG);

                //then set the new layer clip to the same area (currently). This allows the current canvas to be manipulated in a seperate fashion.
                inCanvas.translate(x - spriteWidth/2, y - spriteHeight/2);

                //instead of just drawing with default alpha image, use this alpha instead. It will be multipied against the colors when drawing, then
                //saved to the clip layer.
                inPaint.setAlpha(bodyAlpha);

                //draw the bodysprite to the hidden view, with the colors and alpha.
                bodySprite.draw(inCanvas, 0, 0, inPaint);	//Note the 0,0 location. 

                //set the paint so everything drawn afterwards will overlay an alphad version of the previous pixels.
                inPaint.setXfermode(xfer);

                // With SRC_ATOP the face is painted only where the layer already holds body
                // pixels, and it takes their alpha, so it never extends past the body outline.
                faceSprite.draw(inCanvas, xpoint - faceSpriteWidth/2, ypoint - faceSpriteHeight/2, inPaint);

                //set the paint back to the default state.
                inPaint.setXfermode(null);
                // inPaint is shared with later drawing, so the xfermode and alpha are reset before
                // the layer is restored and the shadow is drawn.
                inPaint.setAlpha(0xFF);

                //restore the canvas back to the previous layer.
                inCanvas.restoreToCount(i);

                // The shadow is drawn after the layer has been composited, outside the layer, with
                // no paint.
                shadowSprite.draw(inCanvas, x - spriteWidth/2 - 1, y - shadowSprite.getHeight()/2, null);
            }
            
			// The splat is drawn on top even in flicker frames that skip the body.
			if(playingSplat)
				splatAnimation.drawAligned(inCanvas, x, y, 9, inPaint);

            //draw the points and size name text
            pointSE.draw(inCanvas, x - spriteWidth - 6, y);
            spm.draw(inCanvas, x - spriteWidth - 12, y);
			
			//This is for testing, to see where the position is.
            if (RSLDebug.debugging) {
                if (DebugPreferences.showFootprints) {
                    int topx = collisionRect.left;
                    int topy = collisionRect.top;
                    inCanvas.drawRect(topx, topy, topx + collisionRect.width(),
                            topy + collisionRect.height(), inPaint);
                }

                if (DebugPreferences.showBlobTile) {
                    // Reuses message, which otherwise holds the size name, for the tile-type
                    // label.
                    message = "" + Map.getTileType(Map.getXIndexOfTile(xPos), Map.getYIndexOfTile(yPos));
                    textPaint.setColor(0xffffff00);
                    textPaint.setTypeface(tileTypeTypeface);
                    textPaint.getTextBounds(message, 0, message.length(), textRect);
                    inCanvas.drawText(message, xPos - textRect.width() / 2,
                            (y + ((bodySprite.getHeight()) / 2)) + textRect.height(), textPaint);
                }

                if (DebugPreferences.showMovementVectors) {
                    inPaint.setColor(0xFFFF0000);
                    // Speeds are divided by 30 to size the lines: red is x, green is y, blue is
                    // the combined vector.
                    inCanvas.drawLine(xPos, y, xPos + xSpeedLarge / 30, y, inPaint);
                    inPaint.setColor(0xFF00FF00);
                    inCanvas.drawLine(xPos, y, xPos, ySpeedLarge / 30 + y, inPaint);
                    inPaint.setColor(0xFF0000FF);
                    inCanvas.drawLine(xPos, y, xPos + xSpeedLarge / 30, ySpeedLarge / 30 + y, inPaint);
                }

                if (DebugPreferences.showEntityVectors) {
                    GameObject currentObject;

                    for (i = EntityManager.gameObjectVector.size() - 1; i >= 0; i--) {
                        currentObject = EntityManager.gameObjectVector.get(i);

                        if (currentObject instanceof Entity) {
                            // Green lines go to entities the blob could collect now, red lines to
                            // the rest.
                            if (canPickUp((Entity) currentObject))
                                inPaint.setColor(0xFF00FF00);
                            else
                                inPaint.setColor(0xFFFF0000);

                            inCanvas.drawLine(xPos, y, currentObject.xPos, currentObject.yPos, inPaint);
                        }
                    }
                }
            }
		}
	}
	
	/**
	 * Per-frame step of the ending once state reaches JUMPING_INTO_RIVER; each case moves to the
	 * next state when its condition is met.
	 */
	boolean handleEndGame()
	{
    	switch(state)
    	{
    		case JUMPING_INTO_RIVER:
                handleJump();

    			int	dx = ClipManager.mapBounds.right - xPos;
    			
    			final int EndGameDistance = Globals.convertHorizontal(85);
    			
    			// Close to the right edge of the map the jump ends: the stopwatch stops, all speed
    			// is zeroed, the game state becomes END_COURSE, and the splash frame and sound are
    			// picked from the blob's size.
    			if(dx < EndGameDistance)
    			{
    				state = SPLASH;
    				jumpSpeed = 0;
    				GameEngine.stopWatch.stop();
    				xSpeedLarge = 0;
    				ySpeedLarge = 0;
    				normalSpeed = 0;
    				currentSpeed = 0;
    				endGameTimer = GREEN_SHIFT_TIMER;
    				riverShiftIndex = 0;
    				GameEngine.gameState = GameEngine.END_COURSE;
    				
    				if(SIZE_TO_SPLASH_INDEX[sizeIndex] == 2)
    					SoundManager.playSound(SoundManager.WATER, 0, 50);
    				else
    					SoundManager.playSound(SoundManager.LARGE_SPLASH, 0, 50);
    				
    				riverSplashSprite.setCurrentIndex(SIZE_TO_SPLASH_INDEX[sizeIndex]);
    			}
    			break;
    		case SPLASH:
    			
    			// SPLASH lasts until the splash sprite's update returns false.
    			if(!riverSplashSprite.update())
    				state = GREENIFY_RIVER;
    			break;
    		case GREENIFY_RIVER:
    			// This is a post-decrement: the test sees the value before it drops, so the last
    			// green frame is the one where the timer reads 0.
    			if(endGameTimer-- == 0)
    			{	
    				endGameTimer = SHOWING_FACE_TIMER;
    				state = SHOWING_FACE;
    				laughTimer = LAUGH_TIMER;
    				laughOffsetIndex = 0;
    				SoundManager.playSound(SoundManager.LAUGH, 0, 50);
    			}
    			else
    			{
    				//update matrix
    				int ammount = RSLUtilities.convertRanges(endGameTimer, 0, GREEN_SHIFT_TIMER, 100, 0);
    				// The shift is derived from the remaining timer against GREEN_SHIFT_TIMER. It
    				// is added to green's offset and subtracted from blue's, and the filter is
    				// rebuilt so the next draw uses the new values.
    				riverMatrix[9] = ammount;
    				riverMatrix[14] = -ammount;
    				riverFilter = new ColorMatrixColorFilter(riverMatrix);
    			}
    			
    			break;
    		case SHOWING_FACE:
                // When the countdown reaches 0 the dialog is launched and the timer drops to -1,
                // so this guard stops it launching again on later updates.
                if (endGameTimer >= 0) {
                    if (endGameTimer-- == 0) {	
                        //Send the user to the initials dialog screen.
                        GameEngine.endGame();
                        InitialsInputDialog.setup();
                        RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, InitialsInputDialog.class));
                    } else {
                        // LAUGH_TIMER is 0, so this fires every frame and steps the face through
                        // LAUGH_OFFSETS.
                        if (laughTimer-- == 0) {
                            laughTimer = LAUGH_TIMER;
                            laughOffsetIndex = (laughOffsetIndex + 1) % LAUGH_OFFSETS.length;
                        }
                    }
                }
		}
    	
    	return true;    	
	}
	
	/**
	 * GREENIFY_RIVER and SHOWING_FACE redraw the water clip at riverHit through riverFilter and
	 * clear the filter afterwards, leaving inPaint plain. SHOWING_FACE then draws the last face
	 * frame, shifted by the current laugh offset.
	 */
	void drawEndGameAnimations(Canvas inG2, Paint inPaint)
	{
		int xPosition = xPos;
		int yPosition = yPos;
		
    	switch(state)
    	{
    		case SPLASH:
    			riverSplashSprite.draw(inG2, xPosition - riverSplashSprite.getWidth()/2, yPosition - riverSplashSprite.getHeight()/2, inPaint);
    			break;
    		case GREENIFY_RIVER:
    			inPaint.setColorFilter(riverFilter);
                RSLPen.drawBitmap(inG2, inPaint,
                        riverHit.xPos + 44 - ScreenConst.WATER_CLIP.width()/2,
                        riverHit.yPos - ScreenConst.WATER_CLIP.height()/2,
                        Globals.water, ScreenConst.WATER_CLIP);
    			inPaint.setColorFilter(null);
    			break;
    		case SHOWING_FACE:
    			inPaint.setColorFilter(riverFilter);
                RSLPen.drawBitmap(inG2, inPaint,
                        riverHit.xPos + 44 - ScreenConst.WATER_CLIP.width()/2,
                        riverHit.yPos - ScreenConst.WATER_CLIP.height()/2,
                        Globals.water, ScreenConst.WATER_CLIP);
    			inPaint.setColorFilter(null);
    			
    			faceSprite.setCurrentIndex(faceSprite.numAnimations() - 1);
    			faceSprite.draw(inG2, xPosition - faceSprite.getWidth()/2 + LAUGH_OFFSETS[laughOffsetIndex], yPosition - faceSprite.getHeight()/2, inPaint);
    	}
	}
	
	@Override
    public boolean shouldUpdate()
	{
		return updatePlayerInState[GameEngine.gameState];
	}
	
	/**
	 * Samples seven points: the centre, plus the points at -radius, 0 and +radius in y on the
	 * columns at ±radius in x; the points straight above and below the centre are skipped. For
	 * each tile found whose TILE_META_DATA entry 5 is non-zero, the box in entries 1 to 4, offset
	 * by the tile position, is tested against collisionRect, and the first overlap returns true.
	 */
	public boolean checkTileCollision()
	{
		int tx, ty;
		int tt;
		int tileX, tileY;
		
		// Shadows the field: this is half the collision square, smaller than the body radius.
		int radius = collisionRect.width()/2;

		int testx;
		int testy;

		for(tx = -1; tx <= 1; tx++)
		{
			for(ty = -1; ty <= 1; ty++)
			{
				if(tx != 0 || ty == 0)
				{
					testx = Map.getXIndexOfTile(xPos + radius*tx);
					testy = Map.getYIndexOfTile(yPos + radius*ty);

					tt = Map.getTileType(testx, testy);
			
					if(tt != -1)
					{
						if(Layout.TILE_META_DATA[tt][5] != 0)
						{
							tileX = Map.getXPosOfTile(testx);
							tileY = Map.getYPosOfTile(testy);		
							if(collisionRect.intersects(Layout.TILE_META_DATA[tt][1] + tileX, Layout.TILE_META_DATA[tt][2] + tileY,  Layout.TILE_META_DATA[tt][3] + tileX, Layout.TILE_META_DATA[tt][4] + tileY))
								return true;
						}						
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Costs 200 mass and starts the flash, unless the blob is dead, invincible or still flashing;
	 * at a mass of 200 or less, accumulate ends the game.
	 */
	public void hitTile()
	{
		if(state != DEAD && !DebugPreferences.invincibility)
		{
			//If it hasn't already been hit...
			if(damageFlash == 0)
			{
				damageFlash = FLASH_DURATION;
				SoundManager.playSound(RSLUtilities.getRand(SoundManager.SPLAT, SoundManager.SPLAT_2), 50, 15);
				accumulate(-INITIAL_MASS * 200);
				playingSplat = true;
			}
		}		
	}	
	
	/**
	 * Returns false only after a pickup; every other case returns true.
	 */
	public boolean hitEntity(Entity inEntity)
	{
		//Run through all the code to change the mass...checking for the blob's size relative to the collider.
		if(state == DEAD)
			return true;

		//Attempting to pick up the collectable, if it hasn't already been hit...
		if(inEntity.entityType.collectable && damageFlash == 0)
		{
			SoundManager.playSound(RSLUtilities.getRand(SoundManager.SPLAT, SoundManager.SPLAT_2), 50, 15);
			SoundManager.playSound(inEntity.entityType.hitEntitySound, 0, 15);
			
			if(canPickUp(inEntity))
			{
				accumulate(inEntity.entityType.mass);
										
				//Points scale with the entity's mass relative to the current pickup limit.
				int randWeight = inEntity.entityType.mass * 1000 * 1000 / MAX_PICKUP_MASS_ARRAY[sizeIndex];
				
				int points = Utilities.constrain(1, randWeight/10000, inEntity.entityType.mass);
				
				pointsText.setLength(0);
				pointsText.append(points);
				pointSE.reset(pointsText);
				
				Dashboard.addScore(points);
                return false;
			}
			else
			{	
				// Too heavy to collect: the screen shakes, the flash starts, and the blob loses
				// half the entity's mass; the speed penalty is applied only if the blob survives.
				GameEngine.shake(2 + sizeIndex);
				
				if(!DebugPreferences.invincibility)
				{
					damageFlash = FLASH_DURATION;
					//Cut it's mass in half.
					accumulate(-inEntity.entityType.mass/2);
					
					if(state != DEAD)
					{	
						speedOffset = speedOffset + inEntity.entityType.speedOffsetOnHit;
					}	
						
					playingSplat = true;
				}
			}
		}
		else //A scenery item, or a collectable while still flashing.
		{	
			// Scenery always changes speedOffset; a collectable reached during the flash leaves
			// the speed alone.
			if(!inEntity.entityType.collectable)
			{
				speedOffset = speedOffset + inEntity.entityType.speedOffsetOnHit;
			}	
			
			// A river starts the jump only from PLAYING, so repeated contacts during the jump are
			// ignored; riverHit is kept for the end drawing.
			if(inEntity.entityType instanceof River && state == PLAYING)
			{
				jumpIntoRiver();
				riverHit = inEntity;
			}
		}
		
		return true;
	}
	
	public void startClipping()
	{
		clipToPlayer = true;
	}
	
	public void stopClipping()
	{
		clipToPlayer = false;
	}
	
	/**
	 * Saves the current x speed and sets it to -convertHorizontal(3000). handleJump then adds
	 * jumpSpeed each update until the x speed is back at the saved value.
	 */
	public void jumpIntoRiver()
	{
		RSLDebug.println("jumpIntoRiver");
		jumpSpeed = Globals.convertHorizontal(1000);
		oldXSpeed = xSpeedLarge;
		xSpeedLarge = -Globals.convertHorizontal(3000);
		state = JUMPING_INTO_RIVER;
	}
	
	/**
	 * Stops exactly at oldXSpeed and clears jumpSpeed, after which it does nothing.
	 */
	public void handleJump()
	{
		if(jumpSpeed != 0)
		{	
			xSpeedLarge += jumpSpeed;
			
			if(xSpeedLarge >= oldXSpeed)
			{
				xSpeedLarge = oldXSpeed;
				jumpSpeed = 0;
			}
		}
	}

    /**
     * Maps the 0 to 100 sensitivity preference onto a tilt weight from 0.75 to 3.5. Only samples
     * added after the call use the new weight.
     */
    public void updateAccelerometerRate()
    {
        orientationWeight = (float)RSLUtilities.convertRanges(Preferences.accelerometerSensitivity, 0.0, 100.0, 0.75, 3.5);
        RSLDebug.println("Orientation Weight " + orientationWeight);
    }
}
