/*
 * Collects the four pie chart payloads of a filtered response. Any chart that was never set stays
 * null, so callers must check each one before reading it.
 */
package com.cysalia.model;

public class FilteredPieResponseModel {
    private FirstPieChartModel firstPieChart;
    private SecondPieChartModel secondPieChart;
    private ThirdPieChartModel thirdPieChart;
    private FourthPieChartModel fourthPieChart;

    public FourthPieChartModel getFourthPieChart() {
        return fourthPieChart;
    }

    public void setFourthPieChart(FourthPieChartModel fourthPieChart) {
        this.fourthPieChart = fourthPieChart;
    }

    public ThirdPieChartModel getThirdPieChart() {
        return thirdPieChart;
    }

    public void setThirdPieChart(ThirdPieChartModel thirdPieChart) {
        this.thirdPieChart = thirdPieChart;
    }

    public SecondPieChartModel getSecondPieChart() {
        return secondPieChart;
    }

    public void setSecondPieChart(SecondPieChartModel secondPieChart) {
        this.secondPieChart = secondPieChart;
    }

    public FirstPieChartModel getFirstPieChart() {
        return firstPieChart;
    }

    public void setFirstPieChart(FirstPieChartModel firstPieChart) {
        this.firstPieChart = firstPieChart;
    }
}
