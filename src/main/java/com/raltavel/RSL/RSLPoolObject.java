package com.raltavel.RSL;

/**
 * An object that an RSLPool keeps for reuse.
 */
public interface RSLPoolObject
{
   boolean update();
   
   /**
    * @return a fresh object of the same kind, which the pool grows with
    */
   RSLPoolObject alloc();
}
