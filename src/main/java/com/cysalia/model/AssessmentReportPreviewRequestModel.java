/*
 * Carries the parameters of an assessment report preview request: a user type with teacher and
 * student ids, a UTC offset, a month filter and the isXls flag.
 */
package com.cysalia.model;

public class AssessmentReportPreviewRequestModel {

    private String userType;
    private int teacherId;
    private int studentId;
    private long utcOffset;
    private String monthFilter;
    /**
     * Gson reads and writes the field, so the JSON key is isXls even though the accessors are
     * named isXls() and setXls().
     */
    private boolean isXls;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public long getUtcOffset() {
        return utcOffset;
    }

    public void setUtcOffset(long utcOffset) {
        this.utcOffset = utcOffset;
    }

    public String getMonthFilter() {
        return monthFilter;
    }

    public void setMonthFilter(String monthFilter) {
        this.monthFilter = monthFilter;
    }

    public boolean isXls() {
        return isXls;
    }

    public void setXls(boolean xls) {
        isXls = xls;
    }
}
