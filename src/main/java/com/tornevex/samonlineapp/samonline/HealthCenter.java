/*
 * Shows hospitals grouped by region in an expandable list and opens a map for the one tapped.
 * onCreate builds the data with SetStandardGroups and hands that same list to ExpandListAdapter. A
 * child tap packs the hospital's name and its latitude and longitude strings into a bundle for
 * HospitalMapsActivity. Both the on-screen back arrow and the system back key return to
 * MainActivity with the extra main_activity=100 and close this screen.
 */
package com.tornevex.samonlineapp.samonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.ExpandListView.Child;
import com.tornevex.samonlineapp.samonline.ExpandListView.ExpandListAdapter;
import com.tornevex.samonlineapp.samonline.ExpandListView.Group;

import java.util.ArrayList;

public class HealthCenter extends AppCompatActivity {

    /**
     * The adapter and ExpListItems hold the same list, so the group and child positions the list
     * view reports index straight into ExpListItems.
     */
    private  ExpandListAdapter  ExpAdapter;
    private ArrayList<Group> ExpListItems;
    private ExpandableListView ExpandList;
    TextView activityTitle;

    ImageButton backBtnArrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_center);

        backBtnArrow=findViewById(R.id.backBtnArrow);
        activityTitle=findViewById(R.id.activityTitle);

        activityTitle.setText("Health Center List");

        // Mirrors onBackPressed: both send main_activity=100 to MainActivity and finish this
        // activity.
        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(HealthCenter.this,MainActivity.class);
                intent.putExtra("main_activity",100);
                startActivity(intent);
                finish();
            }
        });


        ExpandList = findViewById(R.id.exp_list);
        // The data must exist before the adapter is built, because the adapter is created with
        // this list.
        ExpListItems = SetStandardGroups();
        ExpAdapter = new ExpandListAdapter(HealthCenter.this, ExpListItems);
        ExpandList.setAdapter(ExpAdapter);

        ExpandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // groupPosition picks the region, then childPosition picks the hospital within it.
                ArrayList<Child> ch_list = ExpListItems.get(groupPosition).getItems();
                Child myCurrentChild=ch_list.get(childPosition);


                // Coordinates travel as strings, and HospitalMapsActivity parses them with
                // Double.parseDouble, so every value stored in a Child must be a plain decimal
                // number.
                Bundle bundle = new Bundle();
                bundle.putString("hName", myCurrentChild.getName());
                bundle.putString("hLat", myCurrentChild.getLatitude());
                bundle.putString("hLong", myCurrentChild.getLongitude());

                // FLAG_ACTIVITY_CLEAR_TOP makes the system close any activities above an existing
                // HospitalMapsActivity in the task and reuse that instance.
                Intent intent = new Intent(HealthCenter.this, HospitalMapsActivity.class).putExtra("hInfo",
                        bundle).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
                // Returning false reports that the click was not consumed.
                return false;
            }
        });

        ExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {


            }
        });

        ExpandList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {


            }
        });


    }

    /**
     * Returns nine groups. Their order in the list is their display order, and children appear in
     * the order they are added. The three-argument Child holds a name, latitude and longitude. The
     * five-argument form also holds an address and a phone number, which this screen never reads.
     */
    public ArrayList<Group> SetStandardGroups() {

        ArrayList<Group> group_list = new ArrayList<Group>();

        ArrayList<Child> child_list = new ArrayList<Child>();

        Group gru1 = new Group();
        gru1.setName("Dhaka");
        Child ch1_1 = new Child("Dhaka Medical College", "23.7252", "90.3975");
        child_list.add(ch1_1);
        Child ch1_2 =  new Child("Sir Solimullah Medical College", "23.7111", "90.4010");
        child_list.add(ch1_2);

        Child ch1_3 = new Child("Square Hospital", "23.7532", "90.3811");
        child_list.add(ch1_3);

        Child ch1_4 = new Child("LabAid Hospital", "25.0762", "89.235");
        child_list.add(ch1_4);
        Child ch1_5 =  new Child("IbnSina Medical College",  "23.7515", "90.3691");
        child_list.add(ch1_5);
        Child ch1_6 =  new Child("Birdem Hospital", "23.7327", "90.4061");
        child_list.add(ch1_6);
        Child ch1_7 =  new Child("Shahid Sahrawardy MC", "23.7692", "90.3710");
        child_list.add(ch1_7);
        Child ch1_8 =  new Child("Enum Medical College", "23.8377", "90.2528");
        child_list.add(ch1_8);

        gru1.setItems(child_list);

        // Each group gets its own child list; reusing child_list here would put these hospitals
        // under the first region as well.
        ArrayList<Child> child_list1 = new ArrayList<Child>();

        Group gru2 = new Group();
        gru2.setName("Chittagong");
        Child ch2_1 = new Child("Chattagram Maa-O-Shishu Hospital", "22.3227", "91.8062");
        child_list1.add(ch2_1);
        Child ch2_2 = new Child("Holy Cresent Hospital", "22.3691", "91.8092");
        child_list1.add(ch2_2);
        Child ch2_3 =new Child("Coxs Bazar Medical College", "21.4215339", "92.0147772");
        child_list1.add(ch2_3);


        gru2.setItems(child_list1);


        // The name is set after the children are built; setName and setItems can be called in
        // either order.
        Group gru3 = new Group();
        ArrayList<Child> child_list2 = new ArrayList<Child>();
        Child ch3_1 = new Child("MAG Osmani Medical College", "24.9004", "91.8532");
        child_list2.add(ch3_1);
        Child ch3_2 = new Child("Sylhet Women Medical College","24.8986", "91.8725");
        child_list2.add(ch3_2);

        gru3.setName("Sylhet");
        gru3.setItems(child_list2);

        Group gru4 = new Group();
        ArrayList<Child> child_list3 = new ArrayList<Child>();
        Child ch4_1 = new Child("Rajshahi Medical College", "24.3720", "88.5864");
        child_list3.add(ch4_1);

        gru4.setName("Rajshahi");
        gru4.setItems(child_list3);


        Group gru5 = new Group();
        ArrayList<Child> child_list4 = new ArrayList<Child>();
        Child ch5_1 = new Child("Rangpur Medical College", "25.7668", "89.2338");
        child_list4.add(ch5_1);

        gru5.setName("Rangpur");
        gru5.setItems(child_list4);

        Group gru6 = new Group();
        ArrayList<Child> child_list5 = new ArrayList<Child>();
        // Five-argument form: name, latitude, longitude, address, phone.
        Child ch6_1 = new Child("Mymenshingh Medical College", "24.7417",
                "90.4093", "Medical Road, Mymenshingh","01715104528");
        child_list5.add(ch6_1);

        gru6.setName("Mymenshingh");
        gru6.setItems(child_list5);

        Group gru7 = new Group();
        ArrayList<Child> child_list6 = new ArrayList<Child>();
        Child ch7_1 = new Child("Khulna Medical College", "22.8291",
                "89.5371","Khulna, Bangladesh",
                "+88041-761535");
        child_list6.add(ch7_1);

        gru7.setName("Khulna");
        gru7.setItems(child_list6);


        Group gru8 = new Group();
        ArrayList<Child> child_list7 = new ArrayList<Child>();
        Child ch8_1 = new Child("Comilla Medical College", "22.3602",
                "91.8317");
        child_list7.add(ch8_1);

        gru8.setName("Comilla");
        gru8.setItems(child_list7);

        Group gru9 = new Group();
        ArrayList<Child> child_list8 = new ArrayList<Child>();
        Child ch9_1 = new Child("Dinajpur Medical College", "25.6106",
                "88.6549","Dinajpur 5200,Bangladesh",
                "+88053164787");
        child_list8.add(ch9_1);
        Child ch9_2 = new Child("Shahid Jiaur Rahman Medical College", "24.8278",
                "89.3528","Bogra City Bypass, Bogra 5800",
                "+8801569965");
        child_list8.add(ch9_2);

        gru9.setName("Others");
        gru9.setItems(child_list8);


        // The add order fixes groupPosition: 0 is the first region built and 8 is "Others".
        group_list.add(gru1);
        group_list.add(gru2);
        group_list.add(gru3);
        group_list.add(gru4);
        group_list.add(gru5);
        group_list.add(gru6);
        group_list.add(gru7);
        group_list.add(gru8);
        group_list.add(gru9);

        return group_list;
    }



    @Override
    public void onBackPressed() {

        // super.onBackPressed finishes this activity, after which MainActivity is started with the
        // same extra the back arrow uses.
        super.onBackPressed();

        Intent intent=new Intent(HealthCenter.this,MainActivity.class);
        intent.putExtra("main_activity",100);
        startActivity(intent);
        finish();

    }


}
