package com.raltavel.slimeballLite;

import android.graphics.Color;

public class Const
{
	public static final int HIPTOP_VERSION								= 3;
	
	public static final int TIMER_SPEED									= 30;
	
	/**
	 * Computed once, when Const is first loaded, from whatever Globals.convertHorizontal returns
	 * at that moment.
	 */
	public static final int SPEED_MODIFIER								= Globals.convertHorizontal(1000);
	/**
	 * This is the same value as MAX_ENTITY_SPEED, so entities start at the stated cap.
	 */
	public static final int INITIAL_SPEED								= 4000;
	
	/** This is the <em>absolute value of</em> the maximum speed allowed
	 * for ANY entity. */
	public static final int MAX_ENTITY_SPEED							= 4000;
	
	public static final int MAX_ANIMATION_DELAY							= 6;
	
	public static final int ANGLE_ADJUST								= 23;
	
	/**
	 * Used together with SSM_DENOMINATOR as a 6/7 ratio. For example, 7000 * 6 / 7 = 6000.
	 */
	public static final int SSM_NUMERATOR								= 6;
	public static final int SSM_DENOMINATOR								= 7;
	
	/**
	 * Five rows of three values each. The row order follows the trailing comments: red, green,
	 * blue, brightness, saturation. Code indexing by row depends on that order.
	 */
	public static final float[][] CAR_SHIFTS =
			{
				{0, 0, 0}, //top row (red)
				{(0  - 100),  0,  100}, //middle row (green)
				{0, 100, 1000}, //bottom row (blue)
				{(0  - 255),  0,  255}, //brightness row
				{0, 100, 0} //saturation row
			};
	
	/**
	 * Both background colours are plain white.
	 */
	public static final int RURAL_BACKGROUND_COLOR					= Color.WHITE;
	public static final int SUBURB_BACKGROUND_COLOR					= Color.WHITE;
	
	//=============================================================================================================
	//=============================================================================================================
	
	public static void setTransparentTiles()
	{
	}
	
	public static void removeTransparentTiles()
	{
	}
	
	//======================================================================================
	
	public static int[][] GHOST_SHIFT_ARRAY									= new int[][]
	{
		//GREEN GHOST
		{
			Color.rgb(0, 255, 74),		//body
			Color.rgb(0, 199, 41),		//lighter body component
			Color.rgb(0, 162, 33),		//even lighter body component
			Color.rgb(0, 125, 24),		//darkest body component
			Color.rgb(0, 69, 8),		//BLACK
			Color.rgb(189, 44, 0),		//RED
			Color.rgb(189, 186, 189),	//GREY
			Color.rgb(222, 219, 222),	//WHITE
			Color.rgb(255, 154, 0), 	//ORANGE
			Color.rgb(115, 255, 148),	//LIGHT GREEN
			Color.rgb(255, 255, 255),	//WHITE
		},
		
		//PURPLE GHOST
		{
			Color.rgb(148, 146, 255), //body
			Color.rgb(107, 105, 255),		//lighter body component
			Color.rgb(82, 81, 247),		//even lighter body component
			Color.rgb(57, 60, 189),		//darkest body component
			Color.rgb(33, 32, 107),		//BLACK
			Color.rgb(66, 65, 255),		//RED
			Color.rgb(189, 186, 189),	//GREY
			Color.rgb(222, 219, 222),	//WHITE
			Color.rgb(156, 158, 255), 	//ORANGE
			Color.rgb(198, 199, 255),	//LIGHT GREEN
			Color.rgb(255, 255, 255),	//WHITE
		},
		
		//RED GHOST
		{
			Color.rgb(255, 117, 115), //body
			Color.rgb(255, 65, 66),		//lighter body component
			Color.rgb(214, 48, 49),		//even lighter body component
			Color.rgb(165, 40, 41 ),		//darkest body component
			Color.rgb(90, 20, 16),		//BLACK
			Color.rgb(222, 28, 24),		//RED
			Color.rgb(189, 186, 189),	//GREY
			Color.rgb(222, 219, 222),	//WHITE
			Color.rgb(255, 134, 132), 	//ORANGE
			Color.rgb(255, 182, 181),	//LIGHT GREEN
			Color.rgb(255, 255, 255),	//WHITE
		},
	};
}
