/*
 * Integer constants naming this module's data-binding ids, with no methods or state. Names take
 * the values 1 upward in alphabetical order, while liveData and the upper-case names reuse
 * existing values instead of taking new ones.
 */
package com.torvanex.module_house;

/**
 * Ids of this module's data-binding variables, as the BindingImpl classes and the screens pass them
 * to setVariable and notifyPropertyChanged. 0 (also named all) stands for every property at once;
 * the upper-case names are the same ids written as constants.
 */
public class BR {
    /**
     * As compile-time constants these values are copied into every class that reads them, so
     * changing one means recompiling its users.
     */
    public static final int _all = 0;
    /**
     * all and _all are the same id, so a switch can list only one of them as a case; the same
     * holds for each alias pair below.
     */
    public static final int all = _all;
    public static final int address = 1;
    /**
     * allFields (2) is an ordinary variable id, unrelated to all (0).
     */
    public static final int allFields = 2;
    public static final int askRentBuySearchList = 3;
    public static final int askRentBuyViewModel = 4;
    public static final int authCode = 5;
    public static final int authCodeEnabled = 6;
    public static final int authCodeText = 7;
    public static final int bean = 8;
    public static final int checked = 9;
    public static final int code = 10;
    public static final int companySearchViewModel = 11;
    public static final int content = 12;
    public static final int data = 13;
    /**
     * default_vm (14) is an id in its own right, not an alias of viewModel.
     */
    public static final int default_vm = 14;
    public static final int description = 15;
    public static final int descriptionHint = 16;
    public static final int descriptionText = 17;
    public static final int editOrAddShopViewModel = 18;
    public static final int editUserStaffInfoViewModel = 19;
    public static final int enabled = 20;
    public static final int findHouseResultListViewModel = 21;
    public static final int helpUserFindHouseViewModel = 22;
    public static final int houseActivityChangeFindHouseFilter = 23;
    public static final int houseFragmentFindHouseOne = 24;
    public static final int indexViewModel = 25;
    public static final int inviteJoinTeamViewModel = 26;
    public static final int item = 27;
    public static final int listViewModel = 28;
    /** the field id a LiveData change arrives with (the runtime hands every LiveData change on as _all) */
    public static final int liveData = _all;
    public static final int mapItem = 30;
    public static final int mineItem = 31;
    public static final int mineViewModel = 32;
    public static final int model = 33;
    public static final int nickNameText = 34;
    public static final int nickname = 35;
    public static final int packBean = 36;
    public static final int phone = 37;
    public static final int publishAmapViewModel = 38;
    public static final int realtorShopViewModel = 39;
    public static final int remark = 40;
    public static final int rentListViewModel = 41;
    public static final int rentOutDetailViewModel = 42;
    public static final int resoldDetailViewModel = 43;
    public static final int searchKeyViewModel = 44;
    public static final int searchResultViewModel = 45;
    public static final int searchViewModel = 46;
    public static final int selectPictureViewModel = 47;
    public static final int selectVillageSearchViewModel = 48;
    public static final int selectVillageViewModel = 49;
    public static final int shopVM = 50;
    public static final int staffVM = 51;
    public static final int subtitle = 52;
    public static final int telephoneText = 53;
    public static final int text = 54;
    public static final int title = 55;
    public static final int titleText = 56;
    public static final int viewModel = 57;
    /**
     * viewmodle is 58, one past viewModel; passing one for the other to setVariable targets a
     * different variable.
     */
    public static final int viewmodle = 58;
    public static final int vipFragment = 59;
    public static final int vipPackageList = 60;
    public static final int vipPrerogative = 61;
    public static final int workInfoViewModel = 62;
    /**
     * ENABLED is 20, TEXT 54 and VIEW_MODEL 57, the same as their lower-case names; LIVE_DATA is 0
     * by way of liveData.
     */
    public static final int ENABLED = enabled;
    public static final int LIVE_DATA = liveData;
    public static final int TEXT = text;
    public static final int VIEW_MODEL = viewModel;
}
