package com.evreza.hqcustomer.data.entity;

/**
 * Answer of faultDefinition/getFaultSolution: the solution text for one fault code.
 */
public class BreakdownSolutionResponse {

    /**
     * 故障解决方案（中文描述）
     */
    private String desccn;

    public String getDesccn() {
        return desccn;
    }

    public void setDesccn(String desccn) {
        this.desccn = desccn;
    }
}
