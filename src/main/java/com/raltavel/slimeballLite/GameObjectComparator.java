package com.raltavel.slimeballLite;

import java.util.Comparator;

//this class is used in collections sorting to compare GameObject based on their screen position
//first, their zOrder is used, and if they have the same zOrder, their screen x position is used
//(then their y position) to determine which should be drawn first
public class GameObjectComparator implements Comparator
{
	@SuppressWarnings("unchecked")
	public int compare(Object lhsObject, Object rhsObject)
	{		
		GameObject lhs = (GameObject)lhsObject;
		GameObject rhs = (GameObject)rhsObject;
		int ret = 0;
		
		// The sort is descending. A higher zOrder comes first, then a larger center x, then a
		// larger y.
		if (lhs.zOrder == rhs.zOrder)
		{
			//find x position of center of objects
			int lhsXPos = lhs.xPos + (lhs.getWidth() / 2);
		
			int rhsXPos = rhs.xPos + (rhs.getWidth() / 2);
			
			//if x positions are identical, go with y positions
			if (lhsXPos < rhsXPos)	ret = 1;
			else if (lhsXPos > rhsXPos) ret = -1;
			else if (lhs.yPos < rhs.yPos) ret = 1;
			else if (lhs.yPos > rhs.yPos) ret = -1;
		}
		else
		{
			ret = (lhs.zOrder < rhs.zOrder) ? 1 : -1;
		}
		return ret;
	}
	
	@SuppressWarnings("unchecked")
	public boolean equals(Object obj)
	{
		// This returns false even for the same instance. It does not affect compare().
		return false;
	}
}
