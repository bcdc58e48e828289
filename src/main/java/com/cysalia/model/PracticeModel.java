/*
 * Pairs an instrument id with a practice time; here the id is an int and the time a long, the
 * reverse of PracticeJournalResponseModel, so copying between them needs casts.
 */
package com.cysalia.model;

public class PracticeModel {

    private int InstrumentId;
    private long PracticeTime;

    public int getInstrumentId() {
        return InstrumentId;
    }

    public void setInstrumentId(int instrumentId) {
        InstrumentId = instrumentId;
    }

    public long getPracticeTime() {
        return PracticeTime;
    }

    public void setPracticeTime(long practiceTime) {
        PracticeTime = practiceTime;
    }
}
