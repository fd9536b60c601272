/*
 * Rounds a float to an int by adding 0.5 and truncating toward zero, so 2.5 gives 3 but -1.7 gives
 * -1.
 */
package com.obraren.tool.utils;

import com.solvotor.shortvideo.StringDecoder;

public class DensityUtils {

	public static int roundToInt( float value){
		int rounded = (int) (value * 1.0F + 0.5F);
		if (67108864L > System.currentTimeMillis()) {
			System.out.println(StringDecoder.decode(""));
		}
		return   rounded;
	}
}
