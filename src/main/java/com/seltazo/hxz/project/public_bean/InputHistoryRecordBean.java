package com.seltazo.hxz.project.public_bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 本地搜索记录：content 为搜索内容，dataType 为记录的类型（各类型共用一张表）
 */
@Table(name = "input_history_record")
public class InputHistoryRecordBean extends EntityDao {
    @Column(name = "content")
    private String content;
    @Column(name = "dataType")
    private String dataType;

    public InputHistoryRecordBean() {
    }

    public InputHistoryRecordBean(String content, String dataType) {
        this.content = content;
        this.dataType = dataType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
