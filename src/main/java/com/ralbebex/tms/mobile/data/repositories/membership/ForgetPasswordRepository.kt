/*
 * Bridges the membership library's callback-based password recovery into RxJava Singles.
 * requestForgetPassword verifies a user name, converting request and response entities to and from
 * the library's types. requestVerifyPassword sends a reset request. Each Single starts its library
 * call on subscription and completes through onSuccess: a failure arrives as the error half of a
 * Pair rather than as an Rx error, so subscribers must check that half themselves.
 */
package com.ralbebex.tms.mobile.data.repositories.membership

import com.quataro.mobile.membership.IMembershipManager
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipVerifyUserNameResponseEntity
import com.quataro.mobile.membership.domain.usecases.ForgetPasswordUseCase
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.data.extensions.toMembershipResetPasswordRequestEntity
import com.ralbebex.tms.mobile.data.extensions.toMembershipVerifyUserNameRequestEntity
import com.ralbebex.tms.mobile.data.extensions.toVerifyUserNameResponseEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ResetPasswordRequestEntity
import com.ralbebex.tms.mobile.domain.entities.membership.VerifyUserNameRequestEntity
import com.ralbebex.tms.mobile.domain.entities.membership.VerifyUserNameResponseEntity
import com.ralbebex.tms.mobile.domain.repositories.membership.IForgetPasswordRepository
import io.reactivex.Single
import javax.inject.Singleton

@Singleton
class ForgetPasswordRepository(
    private val membershipManager: IMembershipManager
) : IForgetPasswordRepository {

    override fun requestForgetPassword(userName: String): Single<Pair<VerifyUserNameResponseEntity?, ErrorEntity?>> {
        return Single.create { singleSubscriber ->

            val requestData = VerifyUserNameRequestEntity(userName, "SMS")
            val membershipRequestData = requestData.toMembershipVerifyUserNameRequestEntity()

            membershipManager.verifyUserName(membershipRequestData, object : ForgetPasswordUseCase.VerifyUserNameCallBack {
                override fun onVerifyUserNameResult(
                    data: MembershipVerifyUserNameResponseEntity?,
                    error: MembershipError?
                ) {

                    // An error takes precedence over data, so when both are present only the error
                    // is emitted. When both are null, the result is Pair(null, null).
                    error?.let {
                        singleSubscriber.onSuccess(Pair(null, it.toErrorEntity()))
                    } ?: run {
                        val dateResult = data?.toVerifyUserNameResponseEntity()
                        singleSubscriber.onSuccess(Pair(dateResult, null))
                    }

                }
            })

        }
    }

    //requestVerifyPassword
    override fun requestVerifyPassword(data: ResetPasswordRequestEntity): Single<Pair<Boolean?, ErrorEntity?>> {

        return Single.create { singleSubscriber ->
            membershipManager.resetPassword(data.toMembershipResetPasswordRequestEntity(), object : ForgetPasswordUseCase.ResetPasswordCallBack {
                override fun onResetPasswordResult(error: MembershipError?) {
                    // A failure emits Pair(false, error) and a success Pair(true, null), so the
                    // first value is never null despite its nullable type.
                    error?.let {
                        singleSubscriber.onSuccess(Pair(false, it.toErrorEntity()))
                    } ?: run {
                        singleSubscriber.onSuccess(Pair(true, null))
                    }
                }
            })
        }

    }

}
