/*
 * Describes an app version record as mostly strings: hasNew and isNeedUpdate are text rather than
 * booleans, and nothing here turns them into flags. tips holds a list of lines, description a
 * single text. All accessors are plain reads and writes, so string fields stay null until set.
 */
package com.seltazo.hxz.project.public_bean;

import com.seltazo.hxz.core.model.EntityBean;

import java.util.List;

/**
 * 当前版本实体
 */
public class VersionBean extends EntityBean {

    private String hasNew;
    private String hash;
    private String isNeedUpdate;
    private String url;
    private String version;
    private List<String> tips;
    private String description;
    /**
     * An int, so an unset value reads 0 rather than null, unlike every other field here.
     */
    private int iskaiping;

    public String getHasNew() {
        return hasNew;
    }

    public void setHasNew(String hasNew) {
        this.hasNew = hasNew;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public void setIsNeedUpdate(String isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIskaiping() {
        return iskaiping;
    }

    public void setIskaiping(int iskaiping) {
        this.iskaiping = iskaiping;
    }

    @Override
    public String toString() {
        // Prints all eight fields. tips goes through List.toString, so two entries a and b show as
        // [a, b], and a null list shows as null.
        return "VersionBean{" +
                "hasNew='" + hasNew + '\'' +
                ", hash='" + hash + '\'' +
                ", isNeedUpdate='" + isNeedUpdate + '\'' +
                ", tips=" + tips +
                ", url='" + url + '\'' +
                ", version='" + version + '\'' +
                ", description='" + description +'\'' +
                ", iskaiping=" + iskaiping +
                '}';
    }
}
