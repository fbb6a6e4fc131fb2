/*
 * Sets up a ViewPager whose adapter takes its page count and titles from BRANDS and builds a brand
 * fragment for each position. Titles come from the array by index, while fragments come from a
 * switch on position, so both must list the brands in the same order. For example, position 2 is
 * titled "HTC" and shows an Htc fragment.
 */
package com.example.moustaphaamer.code;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.example.moustaphaamer.code.Activity.Apple;
import com.example.moustaphaamer.code.Activity.Htc;
import com.example.moustaphaamer.code.Activity.Lenovo;
import com.example.moustaphaamer.code.Activity.Motorola;
import com.example.moustaphaamer.code.Activity.Oppo;
import com.example.moustaphaamer.code.Activity.Samsung;

/**
 * Shows one page per brand. The state adapter makes a fresh fragment when a page comes back.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Array order is page order, and getCount and getPageTitle both read it by position.
     */
    private static final String[] BRANDS = {"Samsung", "Apple", "HTC", "Lenovo", "Motorola", "Oppo"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new Samsung();
                    case 1: return new Apple();
                    case 2: return new Htc();
                    case 3: return new Lenovo();
                    case 4: return new Motorola();
                    // Position 5 and any higher position get Oppo, so a seventh entry in BRANDS
                    // would show an Oppo page until a case is added for it.
                    default: return new Oppo();
                }
            }

            @Override
            public int getCount() {
                return BRANDS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return BRANDS[position];
            }
        });
    }
}
