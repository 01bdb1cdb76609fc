/*
 * Holds userId, typeId and fileId as Strings, the same three fields as DeleteFileCollectBean,
 * filled by the constructor or the setters.
 */
package com.example.yiqiexa.bean.main;

public class PostFileCollectBean {

    private String userId;
    private String typeId;
    private String fileId;

    public PostFileCollectBean() {
    }

    /**
     * Parameter order is userId, typeId, fileId, and all are Strings, so a wrong order compiles. A
     * numeric typeId such as 2 must be passed as "2".
     */
    public PostFileCollectBean(String userId, String typeId, String fileId) {
        this.userId = userId;
        this.typeId = typeId;
        this.fileId = fileId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
