/*
 * Opens the integration detail screen by inflating its layout on creation, with no other state or
 * logic.
 */
package com.elnovia.shoubiao.member.integration.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elnovia.shoubiao.R;

public class IntegrationDetailActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_integration_detail);
	}
}
