/*
 * Keeps input history records per dataType in an xUtils database and reads them back, filtered,
 * with later rows first. A static initializer opens one shared DbManager from MyApp's dao config.
 * Each read or add loads every InputHistoryRecordBean row and filters by dataType in memory.
 * addHistoryRecord skips exact duplicates and keeps about 20 per type. addHistoryRecordAmount
 * moves a duplicate to the end and trims to a caller-given count. Database errors are printed and
 * swallowed, so callers get no failure signal.
 */
package com.seltazo.hxz.tools;

import android.text.TextUtils;

import com.seltazo.hxz.MyApp;
import com.seltazo.hxz.project.public_bean.EntityDao;
import com.seltazo.hxz.project.public_bean.InputHistoryRecordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Describe: X-utils 存储工具类
 */

public class XutilsDbTools {
    private final String TAG = XutilsDbTools.class.getSimpleName();
    private boolean isSuccess;
    private List<EntityDao> contactList = null;
    private static DbManager dbManager;
    private final static int recordCount = 20;//最多存储记录条数

    static {
        if (dbManager == null) {
            try {
                // If getDb throws, the error is printed and the field stays null for every later
                // call.
                dbManager = x.getDb(MyApp.getDaoConfig());
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 添加一条历史记录
     */
    public static void addHistoryRecord(InputHistoryRecordBean bean, String dataType) {
        List<InputHistoryRecordBean> recordList = new ArrayList<>();
        try {
            // Every type is loaded here, so cost grows with the whole table, not just this
            // dataType.
            List<InputHistoryRecordBean> all = dbManager.findAll(InputHistoryRecordBean.class);
            boolean isContained = false;
            if (all != null && all.size() > 0) {
                for (InputHistoryRecordBean entityDao : all) {
                    if (entityDao.getDataType().equals(dataType)) {
                        recordList.add(entityDao);

                        // The content match is exact and case-sensitive, so differently cased text
                        // counts as a new record.
                        if (bean.getContent().equals(entityDao.getContent())) {
                            isContained = true;//记录已存在
                        }
                    }
                }
            }
            if (!isContained) {//该记录没有才添加
                dbManager.save(bean);
                // Example: with 20 stored records of this type, 20 > 19, so after the 21st is
                // saved the first one findAll returned is deleted, which leaves 20.
                if (recordList.size() > 19) {
                    dbManager.delete(recordList.get(0));
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加一条历史记录,可设置数量限制
     */
    public static void addHistoryRecordAmount(InputHistoryRecordBean bean, String dataType, int count) {
        List<InputHistoryRecordBean> recordList = new ArrayList<>();
        try {
            List<InputHistoryRecordBean> allRecordList = dbManager.findAll(InputHistoryRecordBean.class);

            if (allRecordList != null && allRecordList.size() > 0) {
                for (InputHistoryRecordBean entityDao : allRecordList) {
                    if (entityDao.getDataType().equals(dataType)) {
                        // The old copy is not put into recordList, so it does not count toward the
                        // limit.
                        if (bean.getContent().equals(entityDao.getContent())) {//已存在则删除重新添加
                            dbManager.delete(entityDao);
                        } else {
                            recordList.add(entityDao);
                        }
                    }
                }
            }
            dbManager.save(bean);
            // Example with count 10: if 10 other records of this type exist, 10 > 9, so one is
            // deleted after the save, which leaves 10 including the new one.
            if (recordList.size() > count - 1) {//添加后大于指定条数
                dbManager.delete(recordList.get(0));//删除最旧一条记录
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除一条历史记录
     */
    public static void removeHistoryRecord(InputHistoryRecordBean bean, String dataType) {
        try {
            // dataType plays no part here, and the bean is deleted directly.
            dbManager.delete(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取历史记录
     */
    public static List<InputHistoryRecordBean> getHistoryRecord(String dataType, String inputContent) {
        List<InputHistoryRecordBean> recordList = new ArrayList<>();
        try {
            List<InputHistoryRecordBean> all = dbManager.findAll(InputHistoryRecordBean.class);
            if (all != null && all.size() > 0) {
                for (InputHistoryRecordBean entityDao : all) {
                    if (entityDao.getDataType().equals(dataType)) {
                        // A null or empty input returns every record of the type; otherwise a
                        // case-sensitive substring match filters them.
                        if (TextUtils.isEmpty(inputContent)) {
                            recordList.add(entityDao);
                        } else {
                            if (entityDao.getContent().contains(inputContent)) {
                                recordList.add(entityDao);
                            }
                        }
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // If findAll throws, an empty list is returned rather than null.
        Collections.reverse(recordList);//size大的显示在前
        return recordList;
    }
}
