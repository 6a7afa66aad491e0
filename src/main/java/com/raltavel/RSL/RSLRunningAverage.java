/*
 * Keeps the last historySize samples in a ring buffer and returns their mean.
 */
package com.raltavel.RSL;

public class RSLRunningAverage {

	float [] history;
	int historySize = 4;
	
	int index = 0;
	
	public RSLRunningAverage(int newHistorySize) {
		historySize = newHistorySize;
		history = new float[historySize];
	}
	
	public void add(float val) {
		
		history[index] = val;
		index++;
		
		if (index > history.length-1) index = 0;
		
	}
	
	public float average() {
		float amt = 0;
		for (float f : history) {
			amt += f;
		}
		
		// Divides by the full length even before it fills: with size 4 and one sample of 8, the
		// result is 2.
		return amt / history.length;
	}
	
	public float average(float newval) {
		add(newval);
		return average();
	}
}
