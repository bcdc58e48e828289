package com.cysalia;

import com.cysalia.stage_old.model.StageList;

/**
 * Told which stage was tapped in the stage row, so the stage drop-down can be set to it.
 */
public interface ISetStageSpinner {

    void setSpinnerByPosition(StageList stageList);
}
