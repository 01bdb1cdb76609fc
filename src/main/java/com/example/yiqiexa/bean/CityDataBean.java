/*
 * Holds one entry made of id, pid, level, name and code. The ids are longs, level is an int, and
 * code is a String rather than a number.
 */
package com.example.yiqiexa.bean;

public class CityDataBean {

    private long id;
    private long pid;
    private int level;
    private String name;
    private String code;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns only name, so any widget that renders items through toString shows the name; an
     * unset name gives null.
     */
    @Override
    public String toString() {
        return name;
    }
}
