package com.pelvalix.translate.google.module.userinfo.task;

/**
 * One row of the task list: what to do, its type code ("1" watch an ad, "2" install an app),
 * the app to install, the reward in hours and whether it is done.
 */
public class DayVO {
    public String title;
    public String description;
    public String type;
    public String packageName;
    public float reward;
    public boolean completed;
}
