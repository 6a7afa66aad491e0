/*
 * Animation view that, on each paint, advances the assigned Animation once and draws it centered
 * in the view.
 */
package com.raltavel.slimeballLite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.raltavel.RSL.Animation;
import com.raltavel.RSL.RSLAnimationView;

public class LevelBuilderImageView extends RSLAnimationView {

	
	public Animation animation;
	
    public LevelBuilderImageView(Context c) {
    	super(c);
    }
    
    public LevelBuilderImageView(Context c, AttributeSet attrs) {
    	super(c, attrs);
    }

    public void setAnimation(Animation inAnimation) {
    	animation = inAnimation;
    }
    
    /**
     * setAnimation must be called before the first paint, because animation is used without a null
     * check. For example, a 40-wide animation in a 100-wide view is drawn at x = 30, and integer
     * division drops an odd remainder.
     */
    public void paint(Canvas c, Paint p) {
    	
    	animation.update( );
    	
    	// Draw the animation centered in the view
    	animation.draw(c, 
    			(getWidth( ) - animation.getWidth( ))/2,
    			(getHeight( ) - animation.getHeight( ))/2,
    			p);
    }

}
