/*
 * Builds the home screen shown after login: a toolbar title and four fragment tabs in a ViewPager
 * linked to a TabLayout. The FranType extra passed by LoginActivity is saved to AppPreference only
 * when present, so a start without it keeps the value already stored. Tabs are added to the
 * adapter before it is set on the pager, and the TabLayout takes its labels from the adapter's
 * page titles.
 */
package com.IxreDex.android;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.IxreDex.android.Utils.AppPreference;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen after login: the menu fragments as tabs. A "FranType" extra, when given, is
 * stored for the fragments that read it.
 */
public class MainMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        String franType = getIntent().getStringExtra("FranType");
        if (franType != null) {
            new AppPreference(this).setFranType(franType);
        }

        Toolbar toolbar = findViewById(R.id.toolbar_main);
        ((TextView) toolbar.findViewById(R.id.App_Title)).setText(R.string.AppNameTitle);

        MenuPagerAdapter adapter = new MenuPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new OneFragment(), "Account");
        adapter.addFragment(new SecondFragment(), "Info");
        adapter.addFragment(new ThirdFragment(), "Purchase");
        adapter.addFragment(new SixFragment(), "Payments");
        // All fragments are added before setAdapter, because the pager and the tabs read the
        // adapter's count and titles when they are attached.
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    private static class MenuPagerAdapter extends FragmentPagerAdapter {

        /**
         * Fragments and titles are parallel lists: index n of each belongs to tab n, so
         * addFragment keeps them the same length.
         */
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mTitles = new ArrayList<>();

        MenuPagerAdapter(FragmentManager manager) {
            // With this behaviour only the visible tab's fragment is moved to the resumed state;
            // the others stop at started.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
