/*
 * A moving or stationary map object whose heading steers its animation and collision box. The
 * constructor picks heading, speed, animation palette and centred position, and move() runs
 * bounce, random, back-and-forth and swerve steering once per EntityManager tick before
 * GameObject.move(). Heading changes recompute xSpeedLarge/ySpeedLarge as speed times IntegerTrig
 * values over 1000, then call determineAnimationDirection(). That call switches between up and
 * down animations, and the matching footprint is copied into collisionRect. update() culls the
 * entity off the left of the clip and resolves player hits, while hitObject() backs it out of
 * other objects pixel by pixel.
 */
package com.raltavel.slimeballLite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.RectF;

import com.raltavel.RSL.Animation;
import com.raltavel.RSL.ClipManager;
import com.raltavel.RSL.IntegerTrig;
import com.raltavel.RSL.LinePerPixel;
import com.raltavel.RSL.PixelOnLineInterface;
import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLUtilities;

import java.util.HashMap;

public class Entity extends GameObject implements PixelOnLineInterface
{
	public static final int UP = 270;
	public static final int DOWN = 90;
	public static final int RIGHT = 0;
	public static final int LEFT = 180;
	
	public static final int STRAIGHT = 0;
	public static final int BACK_FORTH = 1;
	public static final int SWERVE = 2;
	/**
	 * Move types are bit flags, so SWERVE|BACK_FORTH (3) combines both steering modes.
	 */
	public static final int MOVE_RANDOM = 4;
	public static final int NOT_MOVING = 8;
	
	public static final int DEFAULT = 0;
	
	public static final int PALETTE_SHIFT_ORIGINAL = 0;
	public static final int PALETTE_SHIFT_RANDOM = -1;
	public static final int MAX_DELAY = 6;
	public static final int MAX_SPEED = 4000;
	
	private static final HashMap<Integer, String> moveTypeToString = new HashMap<Integer, String>();
	static
	{
		moveTypeToString.put(STRAIGHT, "STRAIGHT");
		moveTypeToString.put(BACK_FORTH, "BACK_FORTH");
		moveTypeToString.put(SWERVE, "SWERVE");
		moveTypeToString.put(MOVE_RANDOM, "MOVE_RANDOM");
		moveTypeToString.put(NOT_MOVING, "NOT_MOVING");
	}

	/**
	 * Only single flags are mapped, so a combined value such as 3 returns null.
	 */
	public static String moveTypeToString(int inMoveType)
	{
		return moveTypeToString.get(inMoveType);
	}
	
	int defaultSpeed;
	public EntityType entityType;
	public int initialDirection;
	public int swerveDirection;
	public int swerveTime;
	public int randomMotionTime;
	public int backForthDirection;
	public int backForthTime;
	public int moveType;
	public int randomDirection;
	
	public Animation upAnimation;
	public Animation downAnimation;
	
	int defaultPaletteIndex;
	
	int xOffset;
	int yOffset;
	
	int currentBounces;
	int currentRestTime;
	boolean isBounceRest;
	
	boolean swerving;
	boolean backForthing;
	boolean randomMotion;
	
	int lastXSpeedLarge;
	int lastYSpeedLarge;
	
	public Rect footprint;

	public Entity(EntityType inEntityType, int inMoveType, int inDirection, int inXPos, int inYPos, int inXOffset,
		int inYOffset, int inAlpha, int inPaletteIndex, int inOverrideSpeed)
	{           
		entityType = inEntityType;
		
		currentBounces = entityType.bouncesPerRun;
		currentRestTime = 0;
		
		zOrder = entityType.zOrder;

		initialDirection = inDirection;
		swerveDirection = inDirection;
		backForthDirection = inDirection;
	
		moveType = inMoveType;
		
		// Random motion takes precedence, and swerving and backForthing stay false even when their
		// bits are set.
		if((moveType & MOVE_RANDOM)!=0)
		{	
			randomMotion = true;
			
			randomMotionTime = Utilities.getRand(entityType.randomMotionPeriod/2, entityType.randomMotionPeriod*2);
		}
		else
		{
			swerving = (moveType & SWERVE)!=0;
			backForthing = (moveType & BACK_FORTH)!=0;
		}

		backForthTime = entityType.backForthPeriod;
		
		swerveTime = entityType.swervePeriod;
		if(swerving)
		{                  
			// The first swerve starts on the negative side, e.g. heading 0 with offset 30 gives
			// -30, normalised below to 330.
			swerveDirection = swerveDirection - entityType.swerveOffsetAngle;
		}
		
		defaultSpeed = entityType.speed;

		if(inOverrideSpeed>-1)
		{
			defaultSpeed = inOverrideSpeed;
		}
		
		int adjSwerveDirection = (swerveDirection+360)%360;

		// An exact NOT_MOVING entity keeps GameObject's initial speeds.
		if(moveType!=NOT_MOVING)
		{
			xSpeedLarge = (defaultSpeed*IntegerTrig.cos(adjSwerveDirection))/1000;
			ySpeedLarge =  (defaultSpeed*IntegerTrig.sin(adjSwerveDirection))/1000;
		}
		
		defaultPaletteIndex = inPaletteIndex;
		
		int animSetPaletteIndex = inPaletteIndex;
		// A random palette is only drawn when the type has more than one; otherwise -1 is passed
		// through unchanged.
		if(inPaletteIndex==PALETTE_SHIFT_RANDOM && entityType.numPalettes>1)
		{
			animSetPaletteIndex = RSLUtilities.getRand(0, entityType.numPalettes-1);
		}
				
		upAnimation = entityType.getUpAnimationCopy(animSetPaletteIndex);
		downAnimation = entityType.getDownAnimationCopy(animSetPaletteIndex);
		
		// Types without an up animation reuse the down one, so setAnimationToUp then never swaps
		// the footprint.
		if(upAnimation==null)
		{
			upAnimation = downAnimation;                        
		}
		
		// This must run before the position lines below, because they read the animation it
		// selects.
		determineAnimationDirection();
		
		determineAnimationSpeed(upAnimation);         
		determineAnimationSpeed(downAnimation);
		
		xOffset = inXOffset;
		yOffset = inYOffset;

		// The stored position is offset by half the animation size from the given corner.
		xPos = inXPos + animation.getWidth()/2 + inXOffset;
		yPos = inYPos + animation.getHeight()/2 + inYOffset;
				
		xPosLarge = xPos*1000;
		yPosLarge = yPos*1000;
				
		alpha = inAlpha;
		
		animation.setRandomAnimationFrame();	
	}

	public boolean update()
	{
		super.update();
		
		boolean stillActive = true;
		
		// Once the right edge is left of the clip rectangle, the entity reports itself inactive.
		if(xPos+getWidth()/2<ClipManager.currentRect.left)
		{
			stillActive = false;
		}
		else
		{
			setCollisionRectPos();

			if(objectCollision(GameEngine.currentPlayer))
			{
				// The player decides the outcome, and a false reply marks this entity dead.
				if(!GameEngine.currentPlayer.hitEntity(this))
				{
					dead = true;
					stillActive = false;
				}
			}
		}

		return(stillActive);
	}

	public void move()
	{
		// Steering runs only on EntityManager ticks, but super.move() below runs every frame.
		if(EntityManager.shouldUpdate())
		{
			boolean moving = true;
			
			if(entityType.movement==EntityType.MOVEMENT_BOUNCE)
			{	
				moving = !bounce();
			}
			
			if(moving)
			{
				if(randomMotion)
				{
					moveRandom();
				}
				else
				{
					if(backForthing)
					{
						backForth();
					}
					
					if(swerving)
					{
						swerve();
					}
				}
			}
		}
		
		super.move();
	} 
	
	// Returns true when steering should be skipped this frame
	public boolean bounce()
	{
		boolean bouncing = true;
		
		if(isBounceRest)
		{
			if(entityType.coast==false)
			{
				xSpeedLarge = 0;
				ySpeedLarge = 0;
			}
			
			// Rest ends as soon as the animation leaves its first sequence frame; the hop then
			// relaunches along swerveDirection.
			if(animation.animationSequence[0]!=animation.getAnimationFrame())
			{                                                                   
				isBounceRest = false;
				
				xSpeedLarge = (defaultSpeed*IntegerTrig.cos(swerveDirection))/1000;
				ySpeedLarge =  (defaultSpeed*IntegerTrig.sin(swerveDirection))/1000;	
			}
			
			// A coasting entity still has speed during rest, so steering is allowed.
			if(xSpeedLarge!=0 || ySpeedLarge!=0)
			{
				bouncing = false;
			}
		}
		else if(animation.isFinalFrame()&&(animation.animationDelayCounter<=1))
		{
			isBounceRest = true;
			bouncing = false;
		}
		
		return bouncing;
	}

	public void swerve()
	{
		if(--swerveTime<=0)
		{
			swerveTime = entityType.swervePeriod;

			// Alternates around backForthDirection. For example, with base 180 and offset 30, a
			// heading of 150 becomes 210, and the next period returns it to 150.
			if(swerveDirection>backForthDirection)
			{
				swerveDirection = backForthDirection - entityType.swerveOffsetAngle;
			}
			else
			{
				swerveDirection = backForthDirection + entityType.swerveOffsetAngle;
			}

			int adjSwerveDirection = (swerveDirection+360)%360;
			xSpeedLarge = (defaultSpeed*IntegerTrig.cos(adjSwerveDirection))/1000;
			ySpeedLarge =  (defaultSpeed*IntegerTrig.sin(adjSwerveDirection))/1000;

			determineAnimationDirection();
		}
	}

	public void backForth()
	{
		if(--backForthTime<=0)
		{
			backForthTime = entityType.backForthPeriod;

			backForthDirection = (backForthDirection+180)%360;
			xSpeedLarge = (defaultSpeed*IntegerTrig.cos(backForthDirection))/1000;
			ySpeedLarge = (defaultSpeed*IntegerTrig.sin(backForthDirection))/1000;

			determineAnimationDirection();

			// Zeroing swerveTime makes the swerve() call that follows in move() re-aim in the same
			// tick around the reversed base direction.
			swerveTime = 0;
			swerveDirection = (swerveDirection+180)%360;
		}
	}

	public void moveRandom()
	{
		if(--randomMotionTime<=0)
		{		  
			// Periods vary from half to double the type's randomMotionPeriod.
			randomMotionTime = Utilities.getRand(entityType.randomMotionPeriod/2, entityType.randomMotionPeriod*2);
			randomDirection = Utilities.getRand(0, 359);

			xSpeedLarge = (defaultSpeed*IntegerTrig.cos(randomDirection))/1000;
			ySpeedLarge = (defaultSpeed*IntegerTrig.sin(randomDirection))/1000;

			determineAnimationDirection();
		}
	}

	public void determineAnimationDirection()
	{	
		if(moveType==NOT_MOVING)
		{
			if(initialDirection==UP || initialDirection==LEFT)
			{
				setAnimationToUp();
			}
			else
			{
				setAnimationToDown();	
			}
		}
		else
		{	
			// The dominant axis picks the animation, with right or down using the down set and
			// left or up using the up set. For example, speeds (-500, 200) give the up set.
			if(Math.abs(xSpeedLarge)>Math.abs(ySpeedLarge))
			{		  
				if(xSpeedLarge>0)
				{
					setAnimationToDown();
				}
				else
				{
					setAnimationToUp();
				}
			}
			else
			{		
				if(ySpeedLarge>0)
				{
					setAnimationToDown();
				}	  
				else
				{
					setAnimationToUp();
				}	  
			}                      
		}
	}

	public void determineAnimationSpeed(Animation inAnimation)
	{
		if(inAnimation != null)
		{
			// Moving entities, zero-speed entities and CopCar get a speed-based frame delay; other
			// stationary ones are paused.
			if(defaultSpeed==0 || moveType!=NOT_MOVING || entityType instanceof CopCar)
			{
				// Integer math runs left to right. Speed 2000 gives 2000000/4000 = 500, then
				// 500*6/1000 = 3, so the delay is 6-3 = 3; speed 0 gives 6 and speed 4000 gives 0.
				int animDelay = MAX_DELAY - (defaultSpeed*1000)/MAX_SPEED*MAX_DELAY/1000;
				
				// A delay already set on the animation is kept; only -1 is replaced.
				if(inAnimation.getAnimationDelay()==-1)
				{
					inAnimation.setAnimationDelay(animDelay);
				}
			}
			else
			{
				inAnimation.pause();
			}
		}
	}
	
	public void drawFootPrint(Canvas graphicsContext, Paint paintApp, int inX, int inY)
	{
		// The box is drawn from collisionRect, and inX/inY do not affect it.
		paintApp.setColor(Color.RED);
		paintApp.setStyle(Style.STROKE);
		
		int xColl = collisionRect.left;
		int yColl = collisionRect.top;
				
		graphicsContext.drawRect(xColl, yColl, xColl+collisionRect.width(), yColl+collisionRect.height(), paintApp);	
			
		paintApp.setStyle(Style.FILL);

	}
	
	/**
	 * The one rectangle is reused on every draw call.
	 */
	public RectF pickupIndicatorRect = new RectF();
	
	public void drawPickupIndicator(Canvas graphicsContext, Paint paintApp)
	{
		if(GameEngine.currentPlayer.canPickUp(this))
		{
			// The oval surrounds the collision box with a 6-pixel margin on each side.
			pickupIndicatorRect.left = collisionRect.left - 6;
			pickupIndicatorRect.top = collisionRect.top - 6;
			pickupIndicatorRect.right = collisionRect.right + 6;
			pickupIndicatorRect.bottom = collisionRect.bottom + 6;
				
			graphicsContext.drawOval(pickupIndicatorRect, paintApp);
		}
	}
	
	public void setAnimationToDown()
	{
		// The footprint and collision box are replaced only on an actual animation change, so
		// repeated calls cost nothing.
		if(animation!=downAnimation)
		{
			animation = downAnimation;

			footprint = entityType.downRightFootprint;

			collisionRect.set(footprint);
			
			setCollisionRectPos();	
		}
	}

	public void setAnimationToUp()
	{
		if(animation!=upAnimation)
		{
			animation = upAnimation;

			footprint = entityType.upLeftFootprint;

			if(footprint==null)
			{
				RSLDebug.println("footprint is null");
			}
			
			if(collisionRect==null)
			{
				RSLDebug.println("collisionRect is null");
			}
			
			
			collisionRect.set(footprint);
			
			setCollisionRectPos();	
		}
	}
	
	void setCollisionRectPos()
	{
		// Footprint offsets are relative to the position, and the box must be re-placed after
		// every position change.
		collisionRect.offsetTo(xPos + footprint.left, yPos + footprint.top);
	}
	
	public void hitObject(GameObject hittee)
	{
		// Objects with zOrder 0 never push this entity back.
		if(hittee.zOrder!=0)
		{
			// The reversed heading points back the way the entity came. The line then runs for the
			// two sizes plus 2 pixels, long enough to clear both objects.
			int angle = IntegerTrig.atan2(ySpeedLarge, xSpeedLarge);
			angle = (angle + 180)%360;
			
			int newX = xPos+ ( (hittee.getWidth() + this.getWidth() + 2)*IntegerTrig.cos(angle))/1000;
			int newY = yPos+ ( (hittee.getHeight() + this.getHeight() + 2)*IntegerTrig.sin(angle))/1000;
									
			LinePerPixel.drawLine(this, xPos, yPos, newX, newY, hittee);
			
			animation.pause();
			xSpeedLarge = 0;
			ySpeedLarge = 0;
		}
	}
	
	/**
	 * Each line pixel moves the entity there, and the result is true once it no longer overlaps
	 * the hittee.
	 */
	public boolean handlePixel(int drawX, int drawY, Object extraData)
	{
		GameObject hittee = (GameObject)extraData;
		
		xPos = drawX;
		yPos = drawY;
		
		yPosLarge = yPos*1000;
		xPosLarge = xPos*1000;
		
		setCollisionRectPos();
	
		return !objectCollision(hittee);
	}
	
	public boolean init()
	{
		// New entities spawn just past the right edge of the game bounds.
		xPos = ScreenConst.GAME_BOUNDS.width() + this.getWidth();
		xPosLarge = xPos*1000;
		
		int randomsLeft = 5;
		boolean doCollide = true;
		// Up to five random rows are tried, and the result is false if every one collides with an
		// existing object.
		while(doCollide&&(randomsLeft--)>0)
		{
			yPos = Utilities.getRand(0, Map.getHeight());
			yPosLarge = yPos*1000;
			
			setCollisionRectPos();
			doCollide = false;
			
			for(int j=0;j<EntityManager.gameObjectVector.size();j++)
			{
				GameObject gameObject = EntityManager.gameObjectVector.get(j);
				if(this.objectCollision(gameObject))
				{
					doCollide = true;
					break;
				}
			}
		}
		
		return !doCollide;
	}
	
	public boolean isMovable()
	{
		// Unlike the equality tests elsewhere, this checks only the NOT_MOVING bit.
		return (moveType & NOT_MOVING) == 0;
	}

	public int getSound()
	{
		return(entityType.hitEntitySound);

	}
	
	public String toString()
	{
		return entityType + " (" + xPos + ", " + yPos + ")";
	}
}
