/*
 * Comparator for GameObject values, used through the raw Comparator interface, so any other type
 * fails the casts.
 */
package com.raltavel.slimeballLite;

import java.util.Comparator;

/**
 * Orders game objects by horizontal center, then by y position.
 */
public class LevelEditorComparator implements Comparator {
	
	public int compare(Object o1, Object o2) {
		
		GameObject g1 = (GameObject) o1;
		GameObject g2 = (GameObject) o2;
		
		// Centers use integer halving, so x 10 with width 5 gives 12. Objects with equal centers
		// and equal y compare as 0.
		int g1x = g1.xPos + g1.getWidth( )/2;
		int g2x = g2.xPos + g2.getWidth( )/2;
		int result = 0;
		
		if(g1x < g2x) {
			result =  -1;
		}
		
		else if(g1x > g2x) {
			result =  1;
		}
		
		else if(g1.yPos < g2.yPos) {
			result =  -1;
		}
		else if(g1.yPos > g2.yPos) {
			result =  1;
		}
		
		return result;
	}
}
