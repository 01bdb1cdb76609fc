/*
 * Holds a code, a message and a list of RowsBean entries, each with an id, a title and a typeId.
 * The rows list is stored and returned as the same reference, and it is null until setRows is
 * called.
 */
package com.example.yiqiexa.bean.main;

import java.util.List;

public class BackFileDetailReLationListBean {

    private int code;
    private String msg;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * id has a getter but no setter. Code going through these methods alone reads 0 here
         * unless the field is filled some other way.
         */
        private int id;
        private String title;
        private int typeId;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
    }
}
