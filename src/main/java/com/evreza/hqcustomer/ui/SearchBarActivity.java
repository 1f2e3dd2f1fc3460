/*
 * Abstract base activity that puts a search bar in the action bar and fills it from the results of
 * other screens. The car picker answers under request code 3000, the subclass's searchRequestCode
 * returns a SearchResponse shown through a getter found by reflection, and request code 100
 * returns scanned text that extractValue trims.
 */
package com.evreza.hqcustomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evreza.baselib.util.ActivityUtils;
import com.evreza.common.base.ActionBarActivity;
import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.bean.SearchResponse;
import com.evreza.common.util.DensityUtils;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.BaseCarEntity;
import com.evreza.hqcustomer.ui.monitor.search.SearchActivity;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public abstract class SearchBarActivity<P extends BasePresenter> extends ActionBarActivity<P> {

    protected TextView titleView;
    protected TextView searchInput;
    protected ImageView clearIcon;
    protected TextView tipView;
    protected LinearLayout resultLayout;
    protected TextView resultView;
    protected TextView subtitleView;
    protected int searchRequestCode;
    protected String title;

    /**
     * onActivityResult reads fieldNames[fieldIndex] for request code 100, so a subclass must set
     * fieldNames, with fieldIndex in range, before a scan result comes back.
     */
    protected String[] fieldNames;
    protected int fieldIndex = 0;
    protected Map<String, String> fieldValues = new HashMap<>();

    protected SearchResponse searchResponse;
    protected Method getterMethod;
    protected BaseCarEntity selectedCar;
    protected String lastValue;


    /**
     * The back button closes the screen; tapping the input opens SearchActivity under request code
     * 3000, the code onActivityResult treats as a car result.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.back_btn) {
                finish();
            } else if (v.getId() == R.id.tv_search_input) {
                //选择车辆
                ActivityUtils.startActivityForResult(SearchBarActivity.this,
                        SearchActivity.class, 3000, null);
            }
        }
    };


    /**
     * Returns an empty string when the text does not have the shape the field expects. fieldName
     * must be non-null, since a switch on a null String throws.
     */
    private String extractValue(String fieldName, String scannedText) {
        String fieldValue;
        switch (fieldName) {
            case "vehicleCode":
                if (scannedText.length() == 14) {
                    fieldValue = scannedText;
                } else {
                    fieldValue = "";
                }

                break;
            case "actualSimNo":
                // The SIM number runs from index 4, just after a leading "SIM:", to the character
                // before "ICCID": for "SIM:12345678901 ICCID..." ICCID is at 16, so substring(4,
                // 15) gives 12345678901; ICCID before index 16 gives an empty string.
                if (scannedText.contains("SIM:") && scannedText.contains("ICCID")) {
                    int iccidIndex = scannedText.indexOf("ICCID");
                    if (iccidIndex >= 16) {
                        fieldValue = scannedText.substring(4, iccidIndex - 1);
                    } else {
                        fieldValue = "";
                    }

                } else {
                    fieldValue = "";
                }
                break;

            case "carVin":
                // A 19-character scan loses its first and last characters, leaving the 17 between
                // them.
                if (scannedText.length() == 19) {
                    fieldValue = scannedText.substring(1, 18);
                } else {
                    fieldValue = "";
                }
                break;
            default:
                fieldValue = scannedText;

        }
        return fieldValue;
    }


    /**
     * title must be set before this runs, because it is copied into titleView here.
     */
    protected void initViews() {
        actionBar.setActionBarHeight(DensityUtils.dpToPx(70.0F));
        actionBar.setActionBarView(R.layout.top_search_bar);
        searchInput = findViewById(R.id.tv_search_input);
        clearIcon = findViewById(R.id.iv_clear);
        tipView = findViewById(R.id.tv_tip);
        titleView = findViewById(R.id.title);
        resultView = findViewById(R.id.tv_text);
        resultLayout = findViewById(R.id.layout_search_curent_status);
        subtitleView = findViewById(R.id.subtitle);
        titleView.setText(title);
        actionBar.findViewById(R.id.back_btn).setOnClickListener(clickListener);
        searchInput.setOnClickListener(clickListener);
        clearIcon.setOnClickListener(clickListener);
        actionBar.findViewById(R.id.right_btn).setOnClickListener(clickListener);
        actionBar.findViewById(R.id.layout_search_curent_status).setOnClickListener(clickListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3000) {

                if (data != null) {
                    // A missing car extra clears the input yet still calls onCarSelected, so the
                    // hook must accept a null selectedCar.
                    selectedCar = data.getParcelableExtra("keySearchResultCarInfo");
                    searchInput.setText(selectedCar == null ? "" : selectedCar.getValueWithPerspective());
                    onCarSelected();
                }

            } else if (requestCode == searchRequestCode) {
                // data and the field extra must be non-null and field non-empty, since the getter
                // name is built from it: "carNo" becomes "getCarNo".
                searchResponse = data.getParcelableExtra("result_data");
                String name = data.getStringExtra("field");
                String getterName = "get" + name.substring(0, 1).toUpperCase().concat(name.substring(1));
                try {
                    // getDeclaredMethod finds only methods declared on SearchResponse itself; a
                    // failed lookup jumps to the catch and leaves the views unchanged.
                    getterMethod = SearchResponse.class.getDeclaredMethod(getterName);
                    searchInput.setHint("");
                    resultLayout.setVisibility(View.VISIBLE);
                    if (searchResponse != null) {
                        searchResponse.setShowString((String) getterMethod.invoke(searchResponse));
                        resultView.setText(searchResponse.getShowString());
                    } else {
                        String history = data.getStringExtra("result_history");
                        resultView.setText(history);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 100) {
                // The value extractValue returns, empty when it rejects the scan, is kept in
                // lastValue and shown in the input.
                String fieldName = fieldNames[fieldIndex];
                String json = fieldValues.get(fieldName);
                String result = data.getStringExtra("data");
                String value = extractValue(fieldName, result);
                lastValue = value;
                searchInput.setText(value);
            }
        }
    }



    /**
     * Called after a car result is shown; it is empty here, so a subclass overrides it only if it
     * reacts to the selection.
     */
    protected void onCarSelected() {

    }
}
