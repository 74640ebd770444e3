/*
 * Registers, for each listed activity, a Dagger subcomponent that can inject that activity. Dagger
 * Android turns every method into a factory keyed by the returned activity class. When an activity
 * asks for injection, the matching factory builds a new subcomponent for that one activity
 * instance. None of the annotations list extra modules, so an activity can only receive what the
 * AppComponent graph provides, plus the activity instance itself. The screens span sign-in,
 * onboarding, trips, profile and document upload, plus one library activity.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules

import com.google.android.libraries.places.widget.AutocompleteActivity
import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope
import com.ralbebex.tms.mobile.presentation.features.bank.BankInfoActivity
import com.ralbebex.tms.mobile.presentation.features.collectcash.CollectCashActivity
import com.ralbebex.tms.mobile.presentation.features.companycode.CompanyCodeActivity
import com.ralbebex.tms.mobile.presentation.features.createprofile.CreateProfileActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businesscertificate.BusinessCertificateActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businessvat.BusinessVatActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.digitalfilecabinet.DigitalFileCabinetActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense.DriverLicenseActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance.VehicleInsuranceActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehiclelregistration.VehicleRegistrationActivity
import com.ralbebex.tms.mobile.presentation.features.drivers.DriversActivity
import com.ralbebex.tms.mobile.presentation.features.exception.ExceptionActivity
import com.ralbebex.tms.mobile.presentation.features.forgetpassword.ForgetPasswordActivity
import com.ralbebex.tms.mobile.presentation.features.history.HistoryActivity
import com.ralbebex.tms.mobile.presentation.features.itinerarydetails.ItineraryDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.language.LanguageSettingActivity
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.more.MoreActivity
import com.ralbebex.tms.mobile.presentation.features.multiitemsdetails.MultiItemsDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.pendingapproval.PendingApprovalActivity
import com.ralbebex.tms.mobile.presentation.features.profile.accessorials.AccessorialsActivity
import com.ralbebex.tms.mobile.presentation.features.profile.identification.IdentificationActivity
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.MainTruckActivity
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.profile.personalInformation.PersonalInformationActivity
import com.ralbebex.tms.mobile.presentation.features.profile.userprofile.UserProfileActivity
import com.ralbebex.tms.mobile.presentation.features.scanner.TripScannerActivity
import com.ralbebex.tms.mobile.presentation.features.signature.SignatureActivity
import com.ralbebex.tms.mobile.presentation.features.signin.SignInActivity
import com.ralbebex.tms.mobile.presentation.features.signup.SignUpActivity
import com.ralbebex.tms.mobile.presentation.features.splash.SplashActivity
import com.ralbebex.tms.mobile.presentation.features.survey.SurveyActivity
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.tripinfo.TripInfoActivity
import com.ralbebex.tms.mobile.presentation.features.tripitems.TripItemsActivity
import com.ralbebex.tms.mobile.presentation.features.upcomming.UpcommingActivity
import com.ralbebex.tms.mobile.presentation.features.wallet.WalletActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The module is abstract and has no bodies because Dagger reads only the annotated signatures and
 * generates the subcomponents at compile time; nothing here is ever called.
 */
@Module
abstract class ActivityModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun splashActivity(): SplashActivity

    /**
     * Only the return type matters to Dagger; the method name is never used at runtime.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun languageSettingActivity(): LanguageSettingActivity

    /**
     * The capitalised method name is accepted as it stands, since Dagger keys the factory by the
     * SignInActivity return type and not by the name.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun SignInActivity(): SignInActivity

    /**
     * If an entry like this is removed, injecting that activity fails at runtime because no
     * factory is bound for its class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun forgetPasswordActivity(): ForgetPasswordActivity

    /**
     * Two methods returning the same activity class would be a duplicate map key, which Dagger
     * rejects at compile time.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun signUpActivity(): SignUpActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun companyCodeActivity(): CompanyCodeActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun mainActivity(): MainActivity
    //History
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun historyActivity(): HistoryActivity
    //More
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun moreActivity(): MoreActivity
    //Trip Details
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun tripDetailsActivity(): TripDetailsActivity
    //Wallet
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun walletActivity(): WalletActivity
    //UpComing
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun upcommingActivity(): UpcommingActivity
    //Itinerary Details
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun itineraryDetailsActivity(): ItineraryDetailsActivity
    //Signature
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun signatureActivity(): SignatureActivity
     //Scanner
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun tripScannerActivity(): TripScannerActivity
    //Trip Info
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun tripInfoActivity(): TripInfoActivity

    //Exception
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun exceptionActivity(): ExceptionActivity

    //SurveyActivity
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun surveyActivity(): SurveyActivity

    //multiItemsDetailsActivity
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun multiItemsDetailsActivity(): MultiItemsDetailsActivity

    /**
     * Comes without a label comment but is registered the same way as the entries around it.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun tripItemsActivity(): TripItemsActivity

    //Create Profile Activity
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun createProfileActivity(): CreateProfileActivity
    //PendingApprovalActivity
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun pendingApprovalActivity(): PendingApprovalActivity
    //Drivers Activity
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun driversActivity(): DriversActivity
    //Google places Activity
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun autocompleteActivity(): AutocompleteActivity
    //User Profile Activity
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun userProfileActivity(): UserProfileActivity
    //main Truck Activity
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun mainTruckActivity(): MainTruckActivity
    //Truck Details Activity
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun truckDetailsActivity(): TruckDetailsActivity

    //identification Activity
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun identificationActivity(): IdentificationActivity
    //Personal Information Activity
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun personalInformationActivity(): PersonalInformationActivity
    //accessorialsActivity
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun accessorialsActivity(): AccessorialsActivity


    //VehicleProfileActivity
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun vehicleProfileActivity(): DigitalFileCabinetActivity

    //BankInfo
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bankInfoActivity(): BankInfoActivity

    /**
     * From here to the end, entries have no label comments; each still needs its own method, or
     * its activity cannot be injected.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun businessVatActivity() : BusinessVatActivity
    /**
     * Returns a different activity class from the entry above, so it adds its own map key and does
     * not clash with it.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun businessCertificateActivity() : BusinessCertificateActivity
    /**
     * Gets no extra modules, so everything it injects comes from the app-level graph.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun driverLicenseActivity() : DriverLicenseActivity
    /**
     * Like every entry, it only works for an activity that actually asks to be injected.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun vehicleRegistrationActivity() : VehicleRegistrationActivity
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun vehicleInsuranceActivity() : VehicleInsuranceActivity
    /**
     * Added like the rest: append another annotated abstract method to register a new activity.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun collectCashActivity() : CollectCashActivity
}
