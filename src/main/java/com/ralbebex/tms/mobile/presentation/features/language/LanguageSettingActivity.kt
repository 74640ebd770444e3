/*
 * On create it fills itemsList with one entry per AppLocaleCode, binds the list to the adapter and
 * asks the view model for the stored language. The answer marks the matching entry. Tapping an
 * unselected entry asks the view model to store the new code. Only a successful update restarts
 * the app at SplashActivity in a cleared task; an error shows a message and leaves the screen as
 * it was.
 */
package com.ralbebex.tms.mobile.presentation.features.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.observe
import com.ralbebex.tms.mobile.presentation.base.models.locale.AppLocaleCode
import com.ralbebex.tms.mobile.presentation.base.models.locale.LocaleLanguageModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.features.splash.SplashActivity

/**
 * Lists the app languages with the selected one marked. Picking another stores it and restarts
 * the app, so every screen is built again in the new language.
 */
class LanguageSettingActivity : BaseActivity(), LanguageRecyclerAdapter.LanguageRecyclerAdapterListener {

    private lateinit var languageSettingsViewModel: LanguageSettingsViewModel
    private lateinit var adapter: LanguageRecyclerAdapter
    /**
     * The adapter is given this same list, so changing isSelected here and then calling reloadData
     * is enough to redraw the rows.
     */
    private val itemsList = arrayListOf<LocaleLanguageModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language_setting)
        findViewById<View>(R.id.button_back).setOnClickListener { finish() }
        // One row per AppLocaleCode value, in declaration order. Each model is built with this
        // activity as its Context.
        AppLocaleCode.values().mapTo(itemsList) { LocaleLanguageModel(this, it) }
        adapter = LanguageRecyclerAdapter(this, itemsList, this)
        val recyclerView: RecyclerView = findViewById(R.id.recycler_view_items_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        languageSettingsViewModel = ViewModelProviders.of(this, viewModelFactory).get(LanguageSettingsViewModel::class.java)
        observe(languageSettingsViewModel.selectedLanguageLiveData, ::onSelectedLanguageResult)
        observe(languageSettingsViewModel.updateLanguageLiveData, ::onUpdateLanguageResult)
        // Until this request answers with SUCCESS, no row is marked as selected.
        languageSettingsViewModel.getSelectedLanguage()
    }

    private fun onSelectedLanguageResult(resource: Resource<String>?) {
        // Loading, error or null results leave the current marks untouched.
        if (resource?.status != ResourceStatus.SUCCESS) return
        // Compares each enum name with the stored code, so exactly one row is marked when the code
        // matches and none when it does not.
        itemsList.forEach { it.isSelected = it.localeLanguageCode.name == resource.data }
        adapter.reloadData()
    }

    override fun onLanguageItemTapped(selectedItem: LocaleLanguageModel) {
        // Tapping the language that is already selected does nothing, so neither an update nor a
        // restart happens.
        if (!selectedItem.isSelected) languageSettingsViewModel.updateLanguage(selectedItem.localeLanguageCode.name)
    }

    private fun onUpdateLanguageResult(resource: Resource<String>?) {
        when (resource?.status) {
            ResourceStatus.SUCCESS -> {
                startActivity(Intent(this, SplashActivity::class.java).apply {
                    // NEW_TASK together with CLEAR_TASK removes every existing activity in the
                    // task, so no screen built in the old language stays on the back stack.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                finish()
            }
            // The stored language is unchanged from this screen's view, so the marks stay on the
            // previous choice.
            ResourceStatus.ERROR -> showErrorMessage(resource.errorEntity?.message, true)
            else -> {}
        }
    }
}
