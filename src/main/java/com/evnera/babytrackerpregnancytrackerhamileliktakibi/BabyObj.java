package com.evnera.babytrackerpregnancytrackerhamileliktakibi;

/**
 * One row of the size table in MainActivity: from this day of the pregnancy on, the baby weighs
 * about weight grams and is height cm long. Zero means no figure yet.
 */
public class BabyObj {
    private int    day;
    private String weight;
    private int    height;

    public BabyObj(int day, String weight, int height){
        this.day    = day;
        this.weight = weight;
        this.height = height;
    }

    public int getDay(){
        return day;
    }

    public String getWeight(){
        return weight;
    }

    public int getHeight(){
        return height;
    }
}
