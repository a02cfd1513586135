/*
 * Arithmetic helpers that build BigDecimal values from the decimal string of a float or double, so
 * the operation works on the printed value rather than the binary one. Any exception is printed
 * and 0 returned; random gives an inclusive integer range and strAdd adds to a numeric string.
 */
package com.ralnozo.fans.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class MathUtils {
    /**
     * 提供精确的加法运算。
     */
    public static float add_Float(float v1, float v2) {
        try {
            // Float.toString gives the shortest decimal form, e.g. 0.1f becomes "0.1", but the
            // result is converted back to float.
            BigDecimal b1 = new BigDecimal(Float.toString(v1));
            BigDecimal b2 = new BigDecimal(Float.toString(v2));
            return b1.add(b2).floatValue();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 提供精确的减法运算。
     */
    public static float sub_Float(float v1, float v2){
        try{
            BigDecimal b1 = new BigDecimal(Float.toString(v1));
            BigDecimal b2 = new BigDecimal(Float.toString(v2));
            return b1.subtract(b2).floatValue();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 提供精确的乘法运算。
     */
    public static float mul_Float(float v1, float v2){
        try {
            BigDecimal b1 = new BigDecimal(Float.toString(v1));
            BigDecimal b2 = new BigDecimal(Float.toString(v2));
            return b1.multiply(b2).floatValue();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     *
     * 定精度，以后的数字按银行家舍入法（ROUND_HALF_EVEN）处理。
     */
    public static float div_Float(float v1, float v2, int scale){
        try{
            BigDecimal b1 = new BigDecimal(Float.toString(v1));
            BigDecimal b2 = new BigDecimal(Float.toString(v2));
            // Division by zero throws ArithmeticException, which is caught so 0 is returned; e.g.
            // div_Float(1, 3, 2) gives 0.33.
            return b1.divide(b2, scale,BigDecimal.ROUND_HALF_EVEN).floatValue();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public static int random(int min,int max) {
        double abc;
        try {
            // Example random(1, 3): Math.random() in [0,1) times 3 is [0,3), plus 1 is [1,4),
            // truncated to 1, 2 or 3, so both bounds are inclusive.
            abc = (Math.random() * (max-min+1));
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
        return  (int)(min + abc);
    }

    public static double div_Double(double v1, double v2, int scale){
        try{
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            // Same rounding and zero-divisor handling as div_Float, with doubles.
            return b1.divide(b2, scale, BigDecimal.ROUND_HALF_EVEN).doubleValue();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public static String strAdd(String value, int num) {
        try {
            if (!TextUtils.isEmpty(value)){
                // A non-integer string throws NumberFormatException and the input is returned
                // unchanged; e.g. strAdd("12", 3) gives "15", while null or "" comes back as is.
                int oldNum = Integer.parseInt(value);
                int newNum = oldNum + num;
                return String.valueOf(newNum);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }
}
