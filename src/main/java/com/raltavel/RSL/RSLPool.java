package com.raltavel.RSL;

/**
 * A pool of reusable objects: the first getNumActive() are in use, the rest wait to be
 * activated. A full pool grows by a fixed step of objects made by alloc().
 */
public class RSLPool<T extends RSLPoolObject>
{
   private static final int DEFAULT_GROWTH = 25;
   
   private RSLPoolObject[] objects;
   private final RSLPoolObject prototype;
   private final int growth;
   private int numActive = 0;
   
   /**
    * @param inPrototype makes the pool's objects with alloc(); it is not itself pooled
    * @param inSize objects made at once
    * @param inGrowth objects added each time the pool is full
    */
   public RSLPool(T inPrototype, int inSize, int inGrowth)
   {
      prototype = inPrototype;
      growth = inGrowth;
      objects = new RSLPoolObject[inSize];
      for (int i = 0; i < inSize; i++)
         objects[i] = prototype.alloc();
   }
   
   /**
    * Pools the given objects, none of them active yet.
    */
   public RSLPool(T[] inObjects)
   {
      objects = inObjects.clone();
      prototype = inObjects.length > 0 ? inObjects[0] : null;
      growth = DEFAULT_GROWTH;
   }
   
   /**
    * @return the next object, or null when every object is active
    */
   @SuppressWarnings("unchecked")
   public T activateNextObject()
   {
      return numActive < objects.length ? (T)objects[numActive++] : null;
   }
   
   public T activateOrGrow()
   {
      if (numActive == objects.length)
      {
         RSLPoolObject[] grown = new RSLPoolObject[objects.length + Math.max(1, growth)];
         System.arraycopy(objects, 0, grown, 0, objects.length);
         for (int i = objects.length; i < grown.length; i++)
            grown[i] = prototype.alloc();
         objects = grown;
      }
      return activateNextObject();
   }
   
   public int getNumActive()
   {
      return numActive;
   }
   
   @SuppressWarnings("unchecked")
   public T get(int index)
   {
      return (T)objects[index];
   }
}
