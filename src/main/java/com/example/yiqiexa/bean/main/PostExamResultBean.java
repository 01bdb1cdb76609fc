/*
 * Carries a list of photo entries, each holding extend, file_url, file_size and file_type as text.
 * The outer bean only gets, sets and prints the list, and each entry is built with all four values
 * at once.
 */
package com.example.yiqiexa.bean.main;

import java.util.List;

public class PostExamResultBean {

    private List<ResultPhotosBean> resultPhotos;

    public List<ResultPhotosBean> getResultPhotos() {
        return resultPhotos;
    }

    public void setResultPhotos(List<ResultPhotosBean> resultPhotos) {
        this.resultPhotos = resultPhotos;
    }

    /**
     * List.toString prints each ResultPhotosBean through Object.toString, since that class defines
     * none, so the output shows class names and hashes, not URLs. A null list prints as null.
     */
    @Override
    public String toString() {
        return "PostExamResultBean{" +
                "resultPhotos=" + resultPhotos +
                '}';
    }

    public static class ResultPhotosBean {

        private String extend;
        private String file_url;
        private String file_size;
        private String file_type;

        /**
         * Sole constructor. file_size is a String, so a size of 2048 bytes is passed as "2048".
         */
        public ResultPhotosBean(String extend, String file_url, String file_size, String file_type) {
            this.extend = extend;
            this.file_url = file_url;
            this.file_size = file_size;
            this.file_type = file_type;
        }

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getFile_size() {
            return file_size;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }
    }
}
