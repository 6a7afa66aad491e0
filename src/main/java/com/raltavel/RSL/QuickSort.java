package com.raltavel.RSL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * In-place quicksort of the first n elements of a list or an array. It allocates nothing for a
 * list, so it can run every frame.
 */
public class QuickSort
{
   public static void sort(ArrayList list, int n, Comparator comparator)
   {
      sort((List)list, 0, n - 1, comparator);
   }
   
   public static void sort(Object[] array, int n, Comparator comparator)
   {
      sort(Arrays.asList(array), 0, n - 1, comparator);
   }
   
   private static void sort(List list, int low, int high, Comparator comparator)
   {
      while (low < high)
      {
         Object pivot = list.get((low + high) >>> 1);
         int i = low;
         int j = high;
         while (i <= j)
         {
            while (comparator.compare(list.get(i), pivot) < 0)
               i++;
            while (comparator.compare(list.get(j), pivot) > 0)
               j--;
            if (i <= j)
            {
               Object swap = list.get(i);
               list.set(i++, list.get(j));
               list.set(j--, swap);
            }
         }
         // Recurses into the smaller part and loops on the larger, so the stack stays shallow.
         if (j - low < high - i)
         {
            sort(list, low, j, comparator);
            low = i;
         }
         else
         {
            sort(list, i, high, comparator);
            high = j;
         }
      }
   }
}
