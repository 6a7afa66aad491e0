package com.raltavel.RSL;

/**
 * A reusable text buffer for text that changes every frame: appending and clearing allocate
 * nothing once the buffer is large enough.
 */
public class RSLStringBuilder implements CharSequence
{
   private char[] chars;
   private int length = 0;
   
   public RSLStringBuilder()
   {
      this(16);
   }
   
   public RSLStringBuilder(int capacity)
   {
      chars = new char[Math.max(1, capacity)];
   }
   
   public int length()
   {
      return length;
   }
   
   public char charAt(int index)
   {
      if (index >= length)
         throw new IndexOutOfBoundsException("index " + index + ", length " + length);
      return chars[index];
   }
   
   public CharSequence subSequence(int start, int end)
   {
      return new String(chars, start, end - start);
   }
   
   /**
    * Only shortens the text; setLength(0) clears it.
    */
   public void setLength(int newLength)
   {
      length = Math.min(newLength, length);
   }
   
   public RSLStringBuilder append(char c)
   {
      if (length == chars.length)
      {
         char[] grown = new char[chars.length * 2];
         System.arraycopy(chars, 0, grown, 0, length);
         chars = grown;
      }
      chars[length++] = c;
      return this;
   }
   
   /**
    * Appends the decimal digits of value, with a minus sign when it is negative.
    */
   public RSLStringBuilder append(int value)
   {
      long rest = value;
      if (rest < 0)
      {
         append('-');
         rest = -rest;
      }
      int first = length;
      do
      {
         append((char)('0' + rest % 10));
         rest /= 10;
      }
      while (rest > 0);
      // The digits went in last first; reverse them in place.
      for (int i = first, j = length - 1; i < j; i++, j--)
      {
         char swap = chars[i];
         chars[i] = chars[j];
         chars[j] = swap;
      }
      return this;
   }
   
   public String toString()
   {
      return new String(chars, 0, length);
   }
}
