/*
 * Returns lenght distinct random integers from min to max inclusive, drawing numbers and
 * discarding repeats; lenght must not exceed max - min + 1, or the loop never ends.
 */
package com.syvolin.babylearning.BabyLearningUtils;

import java.util.ArrayList;
import java.util.Random;

public class RandomUtil {

    public static ArrayList<Integer> generateRandomNumbers(int min, int max, int lenght) {
        ArrayList<Integer> nums = new ArrayList<Integer>();
        Random rand = new Random();
        while (nums.size() < lenght) {
            int num = rand.nextInt(max - min + 1) + min;
            if (!nums.contains(num)) {
                nums.add(num);
            }
        }
        return nums;
    }


    public static void main(String[] args) {
        ArrayList<Integer> nums = generateRandomNumbers(1, 100, 36);
        System.out.println(nums);
    }

}
