/*
 * Pairs an id with a name for UserUpInfo; toString returns the name, so an adapter that renders
 * items through toString shows the name.
 */
package com.alvanor.administrator.app;

public class ProfileSchoolItem {

    final UserUpInfo outer;

    private String id;
    private String name;

    public ProfileSchoolItem(UserUpInfo userUpInfo, String id, String name) {
        outer = userUpInfo;
        // These empty defaults are overwritten right away, so passing null leaves the field null.
        this.id = "";
        this.name = "";

        this.id = id;
        this.name = name;
    }

    /**
     * 获取id
     *
     * @return id
     */

    public String getId() {
        return id;
    }

    /**
     * 获取名称
     *
     * @return name
     */

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Returns null when the name passed in was null.
        return name;
    }
}
