package com.raltavel.RSL;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A window drawn with OpenGL: its GL surface takes the place of the canvas surface, and it paints
 * through paint(GL10) on the GL thread.
 */
public class RSLGLScreenWindow extends RSLScreenWindow implements GLSurfaceView.Renderer
{
   private GLSurfaceView glSurface;
   
   public RSLGLScreenWindow(int layoutId)
   {
      super(layoutId);
   }
   
   @Override
   public boolean isOpenGL()
   {
      return true;
   }
   
   public GLSurfaceView getGLSurface()
   {
      if (glSurface == null)
      {
         glSurface = new GLSurfaceView(RSLMainApp.app);
         glSurface.setRenderer(this);
      }
      return glSurface;
   }
   
   public void onSurfaceCreated(GL10 gl, EGLConfig config)
   {
      RSLMainApp.gl10 = gl;
   }
   
   public void onSurfaceChanged(GL10 gl, int width, int height)
   {
      onWindowResize(width, height);
   }
   
   public void onDrawFrame(GL10 gl)
   {
      paint(gl);
   }
}
