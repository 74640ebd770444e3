/*
 * Registers the app's ViewModels with Dagger so that one factory can build any of them by class.
 * The first binding supplies the singleton ViewModelFactory wherever a ViewModelProvider.Factory
 * is injected. Each of the other 37 methods adds one entry to the map that factory receives, keyed
 * by the class named in @ViewModelKey. A screen passes a class to ViewModelProvider, which calls
 * the factory; the factory looks the class up and calls that entry's provider.
 */
package com.ralbebex.tms.mobile.presentation.base.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralbebex.tms.mobile.presentation.features.bank.BankInfoViewModel
import com.ralbebex.tms.mobile.presentation.features.companycode.CompanyCodeViewModel
import com.ralbebex.tms.mobile.presentation.features.createprofile.ProfileManagementViewModel
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businesscertificate.BusinessCertificateViewModel
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businessvat.BusinessVatViewModel
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense.DriverLicenseViewModel
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance.VehicleInsuranceViewModel
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehiclelregistration.VehicleRegistrationViewModel
import com.ralbebex.tms.mobile.presentation.features.drivers.DriversViewModel
import com.ralbebex.tms.mobile.presentation.features.forgetpassword.ForgetPasswordViewModel
import com.ralbebex.tms.mobile.presentation.features.history.HistoryViewModel
import com.ralbebex.tms.mobile.presentation.features.homeadmin.HomeAdminViewModel
import com.ralbebex.tms.mobile.presentation.features.homedriver.HomeDriverViewModel
import com.ralbebex.tms.mobile.presentation.features.itinerarydetails.ItineraryDetailsViewModel
import com.ralbebex.tms.mobile.presentation.features.language.LanguageSettingsViewModel
import com.ralbebex.tms.mobile.presentation.features.main.MainViewModel
import com.ralbebex.tms.mobile.presentation.features.more.MoreViewModel
import com.ralbebex.tms.mobile.presentation.features.otp.OTPViewModel
import com.ralbebex.tms.mobile.presentation.features.pendingapproval.PendingApprovalViewModel
import com.ralbebex.tms.mobile.presentation.features.profile.accessorials.AccessorialsViewModel
import com.ralbebex.tms.mobile.presentation.features.profile.identification.IdentificationViewModel
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.MainTruckViewModel
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsViewModel
import com.ralbebex.tms.mobile.presentation.features.profile.personalInformation.PersonalInformationViewModel
import com.ralbebex.tms.mobile.presentation.features.profile.vehiclesselection.VehiclesViewModel
import com.ralbebex.tms.mobile.presentation.features.profileselection.ProfilesViewModel
import com.ralbebex.tms.mobile.presentation.features.scanner.TripScannerViewModel
import com.ralbebex.tms.mobile.presentation.features.signature.SignatureViewModel
import com.ralbebex.tms.mobile.presentation.features.signin.SignInActivityViewModel
import com.ralbebex.tms.mobile.presentation.features.signup.SignUpActivityViewModel
import com.ralbebex.tms.mobile.presentation.features.splash.SplashActivityViewModel
import com.ralbebex.tms.mobile.presentation.features.survey.SurveyActivityViewModel
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsViewModel
import com.ralbebex.tms.mobile.presentation.features.tripinfo.TripInfoViewModel
import com.ralbebex.tms.mobile.presentation.features.tripitems.TripItemsViewModel
import com.ralbebex.tms.mobile.presentation.features.upcomming.UpcommingViewModel
import com.ralbebex.tms.mobile.presentation.features.wallet.WalletAdapterViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger only reads the annotations, parameter types and return types of these abstract methods
 * and never calls them, so their names carry no meaning to the graph. The FunctionName suppression
 * only silences naming warnings about them.
 */
@Suppress("FunctionName")
@Module
abstract class ViewModelModule {

    @Binds
    @Suppress("PropertyName")
    internal abstract fun bindViewModelFactory(
        factory: ViewModelFactory
    ): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindsMainViewModel(mainViewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashActivityViewModel::class)
    abstract fun bindsSplashActivityViewModel(splashViewModel: SplashActivityViewModel): ViewModel

    /**
     * The map holds providers, not instances, so injecting ViewModelFactory builds none of these
     * ViewModels. OTPViewModel is only constructed when create calls get() on its provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OTPViewModel::class)
    abstract fun bindsOTPViewModel(otpViewModel: OTPViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LanguageSettingsViewModel::class)
    abstract fun bindsLanguageSettingsViewModel(languageSettingsViewModel: LanguageSettingsViewModel): ViewModel

    /**
     * No scope is added here, so whether repeated get() calls share an instance depends on the
     * binding of SignInActivityViewModel itself. Reuse across configuration changes comes from
     * ViewModelProvider's store, which calls the factory only when it holds no instance for the
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignInActivityViewModel::class)
    abstract fun bindsSignInActivityViewModel(signInActivityViewModel: SignInActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgetPasswordViewModel::class)
    abstract fun bindsForgetPasswordViewModel(forgetPasswordViewModel: ForgetPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignUpActivityViewModel::class)
    abstract fun bindsSignUpActivityViewModel(signUpActivityViewModel: SignUpActivityViewModel): ViewModel

    /**
     * A ViewModel class missing from this list makes ViewModelFactory.create throw
     * IllegalArgumentException, unless the requested class is a supertype of some class bound
     * here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PendingApprovalViewModel::class)
    abstract fun bindsPendingApprovalViewModel(pendingApprovalViewModel: PendingApprovalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileManagementViewModel::class)
    abstract fun bindsProfileManagementViewModel(profileManagementViewModel: ProfileManagementViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CompanyCodeViewModel::class)
    abstract fun bindsCompanyCodeViewModel(companyCodeViewModel: CompanyCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfilesViewModel::class)
    abstract fun bindsProfilesViewModel(profilesViewModel: ProfilesViewModel): ViewModel

    /**
     * The key must name the exact class the screen requests. The factory's direct lookup is an
     * equality match on the Class object, and any other match comes only from its subtype scan.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UpcommingViewModel::class)
    abstract fun bindsUpcommingViewModel(upcommingViewModel: UpcommingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ItineraryDetailsViewModel::class)
    abstract fun bindsItineraryDetailsViewModel(itineraryDetailsViewModel: ItineraryDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IdentificationViewModel::class)
    abstract fun bindsIdentificationViewModel(identificationViewModel: IdentificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DriverLicenseViewModel::class)
    abstract fun bindsDriverLicenseViewModel(driverLicenseViewModel: DriverLicenseViewModel): ViewModel

    /**
     * Where two bound classes share a supertype and that supertype is requested, the subtype scan
     * returns whichever matching entry comes first in the map's iteration order.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VehicleRegistrationViewModel::class)
    abstract fun bindsVehicleRegistrationViewModel(vehicleRegistrationViewModel: VehicleRegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VehicleInsuranceViewModel::class)
    abstract fun bindsVehicleInsuranceViewModel(vehicleInsuranceViewModel: VehicleInsuranceViewModel): ViewModel

    /**
     * TripDetailsViewModel, TripItemsViewModel and TripInfoViewModel are distinct keys, so each
     * class has its own map entry and its own provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TripDetailsViewModel::class)
    abstract fun bindsTripDetailsViewModel(tripDetailsViewModel: TripDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PersonalInformationViewModel::class)
    abstract fun bindsPersonalInformationViewModel(personalInformationViewModel: PersonalInformationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WalletAdapterViewModel::class)
    abstract fun bindsWalletAdapterViewModel(walletAdapterViewModel: WalletAdapterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BusinessCertificateViewModel::class)
    abstract fun bindsBusinessCertificateViewModel(businessCertificateViewModel: BusinessCertificateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeDriverViewModel::class)
    abstract fun bindsHomeDriverViewModel(homeDriverViewModel: HomeDriverViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccessorialsViewModel::class)
    abstract fun bindsAccessorialsViewModel(accessorialsViewModel: AccessorialsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DriversViewModel::class)
    abstract fun bindsDriversViewModel(driversViewModel: DriversViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeAdminViewModel::class)
    abstract fun bindsHomeAdminViewModel(homeAdminViewModel: HomeAdminViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VehiclesViewModel::class)
    abstract fun bindsVehiclesViewModel(vehiclesViewModel: VehiclesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TripScannerViewModel::class)
    abstract fun bindsTripScannerViewModel(tripScannerViewModel: TripScannerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BusinessVatViewModel::class)
    abstract fun bindsBusinessVatViewModel(businessVatViewModel: BusinessVatViewModel): ViewModel

    /**
     * If building BankInfoViewModel or any of its dependencies throws, the exception reaches the
     * caller of ViewModelFactory.create wrapped in a RuntimeException.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BankInfoViewModel::class)
    abstract fun bindsBankInfoViewModel(bankInfoViewModel: BankInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TripItemsViewModel::class)
    abstract fun bindsTripItemsViewModel(tripItemsViewModel: TripItemsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HistoryViewModel::class)
    abstract fun bindsHistoryViewModel(historyViewModel: HistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainTruckViewModel::class)
    abstract fun bindsMainTruckViewModel(mainTruckViewModel: MainTruckViewModel): ViewModel

    /**
     * This method lacks the binds prefix the others use. Dagger ignores method names, so
     * SurveyActivityViewModel is registered exactly like the other entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SurveyActivityViewModel::class)
    abstract fun surveyActivityViewModel(surveyActivityViewModel: SurveyActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TruckDetailsViewModel::class)
    abstract fun bindsTruckDetailsViewModel(truckDetailsViewModel: TruckDetailsViewModel): ViewModel

    /**
     * The parameter name has no effect on the binding: Dagger resolves the argument by its
     * MoreViewModel type and stores it under the MoreViewModel key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MoreViewModel::class)
    abstract fun bindsMoreViewModel(facilityViewModel: MoreViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TripInfoViewModel::class)
    abstract fun bindsTripInfoViewModel(tripInfoViewModel: TripInfoViewModel): ViewModel

    /**
     * This is the last of the 37 map entries; together with the factory binding they make up the
     * whole module. Any ViewModel added to the app needs one more method of this shape here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignatureViewModel::class)
    abstract fun bindsSignatureViewModel(signatureViewModel: SignatureViewModel): ViewModel
}
