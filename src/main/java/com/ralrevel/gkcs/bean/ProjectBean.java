/*
 * Read-only view of one project record: department, unit and project names, an int year, a boxed
 * score, three region names shengname, shiname and areaname, and the int zhiweileibie. There are
 * no setters and no constructor, so each field keeps its Java default unless something outside
 * these methods fills it, for example by reflection.
 */
package com.ralrevel.gkcs.bean;

public class ProjectBean {
    private String departmentname;
    private String unitname;
    private String projectname;
    private int year;
    private Double score;
    private String shengname;
    private String shiname;
    private String areaname;
    private int zhiweileibie;

    public String getDepartmentname() {
        return departmentname;
    }

    public String getUnitname() {
        return unitname;
    }

    public String getProjectname() {
        return projectname;
    }

    public int getYear() {
        return year;
    }

    /**
     * score is a boxed Double, so it is null when never filled. Unboxing it to double without a
     * null check throws NullPointerException.
     */
    public Double getScore() {
        return score;
    }

    public String getShengname() {
        return shengname;
    }

    public String getShiname() {
        return shiname;
    }

    public String getAreaname() {
        return areaname;
    }

    public int getZhiweileibie() {
        return zhiweileibie;
    }
}
