/*
 * Orders entity info arrays by screen x so that they can be sorted left to right.
 */
package com.raltavel.slimeballLite;

import java.util.Comparator;

public class EntityInfoComparator implements Comparator 
{
    public int compare(Object object1, Object object2) 
    {	        
    	// Entries are int arrays of at least four elements, ordered ascending by ENTITY_XPOS, the
    	// screen x.
    	int[] entity1Info = (int[])object1;
    	int[] entity2Info = (int[])object2;
        
        int object1ScreenX = entity1Info[EntityManager.ENTITY_XPOS];
        int object2ScreenX = entity2Info[EntityManager.ENTITY_XPOS];
        int returnVal;
              
        // Explicit comparisons avoid the overflow that subtracting two x values could cause.
        if(object1ScreenX < object2ScreenX)
        {
            returnVal = -1;
        }
        else if (object1ScreenX == object2ScreenX)
        {
            returnVal = 0;
        }
        else
        {
            returnVal = 1;
        }
        return returnVal;   	
    }

    /**
     * Returns false for every argument, including this comparator itself.
     */
    public boolean equals(Object object1) 
    {        
    	return false;
    }
}
