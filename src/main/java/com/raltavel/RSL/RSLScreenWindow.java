/*
 * Serves as the base for one screen: subclasses override empty hooks for drawing, input, sensors
 * and lifecycle. paint runs drawBackground, draw and drawForeground in that order. Input enters
 * through the process methods, which call the matching handler at once or, once queueing is on,
 * append the event to a shared list under eventLock for processEventQueue to replay later in
 * arrival order. show and showInDrawThread each set one flag, hide clears both, and isVisible
 * needs both. A debug path records touch strokes and drawForeground draws them as moving dashes.
 */
package com.raltavel.RSL;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class RSLScreenWindow {

    /**
     * Guards eventQueue between the process methods that append events and processEventQueue,
     * which removes them.
     */
    private final Object eventLock = new Object();
    
	protected int layoutId;

    /**
     * Created by the first startQueueing call, which also sets a queueing flag, so whenever a flag
     * is true the list exists.
     */
    protected ArrayList eventQueue;
    
    protected boolean queueingTouch = false;
    protected boolean queueingKey = false;
    
    /**
     * Minimum change in x or y before touch_move adds a segment; smaller moves are dropped.
     */
    private static final float TOUCH_TOLERANCE = 4;

    private PathEffect gesturePathEffect;

    private Paint mPaint;

    private float phase;
    
    protected boolean drawThreadRunning = false;
    protected boolean layoutLoaded = false;
    
	public void onWindowResize(int width, int height) {}

	public void onTransitionInComplete() {}
	public void onTransitionOutComplete() {}

	public RSLScreenWindow(int layoutId) {
		this.layoutId = layoutId;
	}
	
	public void draw(Canvas canvas, Paint paint) {}
	public void drawBackground(Canvas canvas, Paint paint) {}
	/**
	 * mPaint is created together with gesturePath in initGesturePath, so it is non-null whenever
	 * the path is.
	 */
	public void drawForeground(Canvas canvas, Paint paint) {

		if (RSLDebug.showGestures) {
	    	if (gesturePath != null) {
	    		phase--;

	    		// Rebuilt every frame because PathDashPathEffect takes its phase only at
	    		// construction; dropping phase by one each frame makes the dashes travel along the
	    		// stroke.
	    		gesturePathEffect =
	                    new PathDashPathEffect(makePathDash(), 12, phase,
	                            PathDashPathEffect.Style.ROTATE);

	    		mPaint.setPathEffect(gesturePathEffect);
	    		canvas.drawPath(gesturePath, mPaint);
	    	}
		}
	}
	/**
	 * The foreground runs last so the gesture overlay sits on top of the subclass's drawing.
	 */
	public void paint(Canvas canvas, Paint paint) {
		drawBackground(canvas, paint);
		draw(canvas, paint);
		drawForeground(canvas, paint);
	}
	public void paint(GL10 gl10) {
		
	}

	/**
     * Called whenever the user presses a key
     * @param event
     * @return
     */
	public boolean onKeyDown(int keyCode, KeyEvent event) { return false; }
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) { return false; }
	public boolean onKeyUp(int keyCode, KeyEvent event) { return false; }
	
    /**
     * Called whenever the user taps on the screen
     * @param event
     * @return
     */
	public boolean onTouchEvent(MotionEvent event) { return false; }
			
    private void initGesturePath() {
    	
    	gesturePath = new Path();

    	mPaint = new Paint();
    	mPaint.setColor(Color.RED);
	}
    
    /**
     * Arrowhead stamp 12 units long pointing along +x; ROTATE turns each stamp to follow the path,
     * and the 12 advance in drawForeground sets them end to end.
     */
    private static Path makePathDash() {
        Path p = new Path();
        
        p.moveTo(4, 0);
        p.lineTo(0, -4);
        p.lineTo(12, 0);
        p.lineTo(0, 4);
        
        return p;
    }
	
	public void show() {
		layoutLoaded = true;
		onShow();
	}
	
	public void showInDrawThread() {
		drawThreadRunning = true;
		onShowInDrawThread();
	}
	
	/**
	 * Intended to be overridden for various setup when the window is "shown"
	 */
	public void onShow() {}
	
	
	/**
	 * Intended to be overridden to set up the menu for this particular window
	 */
	public boolean onPrepareOptionsMenu(Menu menu) { return false; }
	
	/**
	 * Intended to be overridden for various cleanup when the window is "hidden"
	 */
	public void onHide() {}
	
	public void hide() {
		// onHide runs before the flags are cleared, so the hook still sees the window as visible.
		onHide();
		layoutLoaded = false;
		drawThreadRunning = false;
	}
	
	/**
	 * Intended to be overridden; called from showInDrawThread()
	 */
	public void onShowInDrawThread() {}
	
	/**
	 * Called when this window's transition in is just starting
	 */
	public void onStartTransitionIn() {}
	
	/**
	 * True only after both show and showInDrawThread have run with no hide since.
	 */
	public boolean isVisible() {
		return ((drawThreadRunning) && (layoutLoaded));
	}
	
	public void onOrientation(float azimuth, float pitch, float roll) {}
	
	public void onAccelerometer(float x, float y, float z) {}
	
	public boolean isOpenGL() { return false; }
	
	/**
	 * This class has no path that turns queueing off again, so from here on touches reach
	 * onTouchEvent only through processEventQueue.
	 */
	public void startQueueingTouchEvents() {
		if (eventQueue==null) eventQueue = new ArrayList();
		queueingTouch = true;	
	}
	
	public void startQueueingKeyEvents() {
		if (eventQueue==null) eventQueue = new ArrayList();
		queueingKey = true;	
	}
	
	// events are taken from the front of the queue
	public void processEventQueue() {
	    // Removing from the front handles events in the order they came. The size check runs
	    // outside the lock; the handler calls run inside it.
	    while ((eventQueue != null) && (eventQueue.size() > 0)) {
	    	synchronized (eventLock) {
		    	Object obj = eventQueue.remove(0);
		    	
		    	// The process methods only ever queue these two types; any other object is removed
		    	// and ignored.
		    	if (obj instanceof MotionEvent) {
		        	MotionEvent event = (MotionEvent)obj;
					onTouchEvent(event);
		    	} else if (obj instanceof KeyEvent) {
		        	KeyEvent event = (KeyEvent)obj;
		        	int keyCode = event.getKeyCode();
		        	boolean keyReturn = false;
		        	
		        	switch (event.getAction()) {
		        	case KeyEvent.ACTION_DOWN: keyReturn = onKeyDown(keyCode, event); break;
		        	case KeyEvent.ACTION_MULTIPLE: keyReturn = onKeyMultiple(keyCode, event.getRepeatCount(), event); break;
		        	case KeyEvent.ACTION_UP: keyReturn = onKeyUp(keyCode, event); break;
		        	}
	
					// Keys the window does not consume, and actions other than down, multiple and
					// up, which leave keyReturn false, go to RSLMainApp.app.keyEventFromQueue.
					if (!keyReturn) {
						RSLMainApp.app.keyEventFromQueue(event);
					}
		    	}
	    	}
	    }
	}
	
	/**
	 * While queueing, returns true at once to report the touch as handled, though the window sees
	 * it only on the next processEventQueue.
	 */
	public boolean processTouchEvent(MotionEvent event) {

		boolean ret = false;
		
		if (queueingTouch) {
	    	synchronized (eventLock) {
	    		eventQueue.add(event);
		    	ret = true;
	    	}
		}
		else ret = onTouchEvent(event);
		
		return ret;
	}
	
	public boolean processKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// Key events are queued only while key queueing is on. Menu and volume keys are never
		// queued, so they are always handled at once.
		if ((queueingKey) && (keyCode != KeyEvent.KEYCODE_MENU) && (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) && (keyCode != KeyEvent.KEYCODE_VOLUME_UP)) {
	    	synchronized (eventLock) {
		    	eventQueue.add(event);
		    	ret = true;
	    	}
		}
		else ret = onKeyDown(keyCode, event);
		
		return ret;
	}
	
	/**
	 * Same queueing rule as processKeyDown; a queued event keeps no separate repeatCount, so
	 * processEventQueue reads it back from the event.
	 */
	public boolean processKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		boolean ret = false;
		if ((queueingKey) && (keyCode != KeyEvent.KEYCODE_MENU) && (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) && (keyCode != KeyEvent.KEYCODE_VOLUME_UP)) {
	    	synchronized (eventLock) {
		    	eventQueue.add(event);
		    	ret = true;
	    	}
		}
		else ret = onKeyMultiple(keyCode, repeatCount, event);
		
		return ret;
	}

	public boolean processKeyUp(int keyCode, KeyEvent event) {
		boolean ret = false;
		if ((queueingKey) && (keyCode != KeyEvent.KEYCODE_MENU) && (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) && (keyCode != KeyEvent.KEYCODE_VOLUME_UP)) {
	    	synchronized (eventLock) {
		    	eventQueue.add(event);
		    	ret = true;
	    	}
		}
		else ret = onKeyUp(keyCode, event);
		
		return ret;
	}
	
	/**
     * Called whenever the user moves the trackball
     * @param event
     * @return
     */
	public boolean onTrackballEvent(MotionEvent event) {
		return false;
	}
	
	private Path gesturePath = null;
    private float prevX;
    private float prevY;
    
    /**
     * Resets the path, so only the latest stroke is kept and drawn.
     */
    private void touch_start(float x, float y) {
        gesturePath.reset();
        gesturePath.moveTo(x, y);
        prevX = x;
        prevY = y;
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - prevX);
        float dy = Math.abs(y - prevY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
        	// Curves to the midpoint of the previous and new points with the previous point as
        	// control, smoothing the stroke: moving from (0,0) to (10,0) ends this segment at
        	// (5,0).
        	gesturePath.quadTo(prevX, prevY, (x + prevX)/2, (y + prevY)/2);
            prevX = x;
            prevY = y;
        }
    }

    private void touch_up() {
    	// Ends the stroke at the last accepted point, which can trail the final touch by under 4
    	// units on each axis.
    	gesturePath.lineTo(prevX, prevY);
    }

	/**
	 * Records nothing while RSLDebug.showGestures is off; the path and paint are created on the
	 * first event seen with it on.
	 */
	public void handleForGestureAccumulator(MotionEvent event) {

		if (RSLDebug.showGestures) {
			if (gesturePath == null) initGesturePath();
			
	    	float x = event.getX();
	        float y = event.getY();
	        
	        switch (event.getAction()) {
	            case MotionEvent.ACTION_DOWN:
	                touch_start(x, y);
	                break;
	            case MotionEvent.ACTION_MOVE:
	                touch_move(x, y);
	                break;
	            case MotionEvent.ACTION_UP:
	                touch_up();
	                break;
	        }
		}
	}

	public boolean update() {
		return true;
	}
	
	public int getWidth() {
		// Returns the size of RSLMainApp.app.surfaceView, shared by every window, not an area of
		// this window.
		return RSLMainApp.app.surfaceView.getWidth();
	}
	
	public int getHeight() {
		return RSLMainApp.app.surfaceView.getHeight();
	}

}
