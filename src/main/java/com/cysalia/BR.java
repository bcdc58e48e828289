package com.cysalia;

/**
 * Ids of the data-binding variables, as the binding classes and adapters pass them to
 * setVariable and notifyPropertyChanged. _all is 0 and the names follow in alphabetical order, so
 * the numbers match DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int docPractice = 2;

  public static final int firstName = 3;

  public static final int fromLesson = 4;

  public static final int gradeHistoryModel = 5;

  public static final int instrumentCount = 6;

  public static final int instrumentModel = 7;

  public static final int isItSelf = 8;

  public static final int isLast = 9;

  public static final int lastName = 10;

  public static final int licenceModel = 11;

  public static final int linkedTeacherModel = 12;

  public static final int linksList = 13;

  public static final int mSelectedIndex = 14;

  public static final int name = 15;

  public static final int onClickHandler = 16;

  public static final int onClickListener = 17;

  public static final int percentageRange = 18;

  public static final int position = 19;

  public static final int practiceJournalResponseModel = 20;

  public static final int practiceTime = 21;

  public static final int ranking = 22;

  public static final int scheduledPractice = 23;

  public static final int stage = 24;

  public static final int stageDetailsModel = 25;

  public static final int stageDocumentModel = 26;

  public static final int stageLinkModel = 27;

  public static final int stageModel = 28;

  public static final int stageTopicSubtopicModel = 29;

  public static final int stageVideoModel = 30;

  public static final int timeSignatureModel = 31;

  public static final int user = 32;

  public static final int userContactModel = 33;

  public static final int userDetailsModel = 34;

  public static final int userType = 35;

  public static final int videoList = 36;

  public static final int view = 37;

  public static final int viewing = 38;
}
