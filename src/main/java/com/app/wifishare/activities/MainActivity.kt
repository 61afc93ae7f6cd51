/*
 * Uses data binding to set activity_main as the content view. It hands the layout a User whose
 * observable field starts with fixed text, on top of the ConnectingDialogActivity base class.
 */
package com.app.wifishare.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.binding.MainBinding
import app.listeners.ConnectingDialogActivity
import app.model.User
import com.app.smartswitchmobile.transfermydata.R

class MainActivity : ConnectingDialogActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userObj = User(ObservableField("changed in on Create"))
        val binding: MainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.setUser(userObj)
    }
}
