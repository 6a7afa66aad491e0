/*
 * Square view that cycles through entity types, fading each one's down-right animation on a canvas
 * rotated by 90 degrees. The static counter is shared by every instance and counts paint calls.
 * Starting from MAX_COUNTER, it passes the limit on the very next paint, then every 26th paint,
 * and each time it resets to 0 and moves to the next entity that fits. The same counter also sets
 * the alpha.
 */
package com.raltavel.slimeballLite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.raltavel.RSL.RSLAnimationView;
import com.raltavel.RSL.RSLUtilities;

public class LiteImageView extends RSLAnimationView {
	
	public int entitityIndex = 0;
	
	public static final int MAX_COUNTER = 25;
    public static int counter = MAX_COUNTER;
	
    public LiteImageView(Context c) {
    	super(c);
    }
    
    public LiteImageView(Context c, AttributeSet attrs) {
    	super(c, attrs);
    }

    /**
     * As tall as it is wide, so the picture, drawn on a canvas rotated by 90 degrees, stays inside.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public boolean update( ) {
    	
    	return true;
    }

   public void paint(Canvas c, Paint p) {
    	
	   counter++;
   	
   		if(counter > MAX_COUNTER) {
   			counter = 0;
    		
   			boolean safeSize = false;
    		
   			// Pick the next entity that fits inside the rotated view
   			while(!safeSize) {
    			
   				// Increment entity index
   				entitityIndex = RSLUtilities.cycle(
    	    			entitityIndex, 
    	    			0, 
    	    			EntityManager.allEntityTypes.length-3, 
    	    			1);
    	    	
   				EntityType et = EntityManager.allEntityTypes[entitityIndex];
    	    	
   				if(et.downRightAnimation.getWidth( ) < getHeight( ) && et.downRightAnimation.getHeight( ) < getWidth( ) ) {
   					safeSize = true;
   				}
   			}
   		}
  
    	EntityType et = EntityManager.allEntityTypes[entitityIndex];
    	
	   c.save( );
	   
	   // rotate(90) turns the canvas clockwise, which pushes the content to negative x. The
	   // translate by -width in the rotated frame brings it back to 0..width.
	   c.rotate(90);
	   c.translate(0,-getWidth( ));
   		
   		// The counter's range 0..MAX_COUNTER is converted to 500..0, and Math.min caps the result
   		// at Paint's 255 maximum. The alpha is written into the caller's Paint and stays set after
   		// this method returns.
   		p.setAlpha( 
   				Math.min( 255, RSLUtilities.convertRangesWithMidpoint(counter, 0, MAX_COUNTER, 500, 0) ));
   		
   		et.downRightAnimation.draw(c, 
   		   			(getWidth( ) - et.clip.width( ))/2,
   		   			(getHeight( ) - et.clip.height( ))/2,
   		   			p);
   		
   		// Undoes the rotation and translation so later drawing on c is unaffected.
   		c.restore( );
   
    }
}
