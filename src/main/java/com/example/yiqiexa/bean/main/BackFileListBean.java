/*
 * Holds a code, a message and a list of RowsBean items, each with an id, title, content, thumbnail
 * and two boolean flags. The list passed to setRows is kept as is, so changes the caller later
 * makes to that list show through getRows.
 */
package com.example.yiqiexa.bean.main;

import java.util.List;

public class BackFileListBean {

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
         * id is long here, while the RowsBean in BackFileDetailReLationListBean uses int.
         * Converting between the two needs a cast that drops high bits, for example (int)
         * 4294967297L gives 1.
         */
        private long id;
        private String title;
        private String content;
        private String thumbnail;
        /**
         * collection and select are independent primitive booleans that both start false. Calling
         * setSelect on a row leaves collection unchanged, and the reverse holds too.
         */
        private boolean collection;
        private boolean select;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public boolean isCollection() {
            return collection;
        }

        public void setCollection(boolean collection) {
            this.collection = collection;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
