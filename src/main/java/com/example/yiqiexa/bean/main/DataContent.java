/*
 * The outer class has no members of its own. It only namespaces the nested RowsBean, which holds a
 * name plus a file_url string.
 */
package com.example.yiqiexa.bean.main;

public class DataContent {

    public static class RowsBean {

        private String name;
        /**
         * The underscore in file_url carries into the accessor names getFile_url and setFile_url.
         */
        private String file_url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }
    }
}
