/*
 * Carries the outcome of a video or snapshot task: return code, sequence id, snapshot count and
 * time, state with its text description, task code and terminal id. It is a plain holder with no
 * interpretation of the codes. Its int fields read 0 when absent, so 0 cannot be told apart from a
 * missing value.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

public class SendVideoTaskResponse {

    /**
     * ret and state are separate codes, and stateDesc is stored text rather than a value derived
     * from state.
     */
    private int ret;
    private int seqId;
    /**
     * An int with no bounds check, so any value, negative included, is kept as given.
     */
    private int snapCount;
    private String snapTime;
    private int state;
    private String stateDesc;
    private int taskCode;
    private String terminalId;

    public int getRet() {
        return ret;
    }

    public int getSeqId() {
        return seqId;
    }

    public int getSnapCount() {
        return snapCount;
    }

    public String getSnapTime() {
        return snapTime;
    }

    public int getState() {
        return state;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public int getTaskCode() {
        return taskCode;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setSeqId(int seqId) {
        this.seqId = seqId;
    }

    public void setSnapCount(int snapCount) {
        this.snapCount = snapCount;
    }

    public void setSnapTime(String snapTime) {
        this.snapTime = snapTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public void setTaskCode(int taskCode) {
        this.taskCode = taskCode;
    }

    /**
     * Accepts any string, including null, with no validation.
     */
    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
