/*
 * Enumerates the error conditions the API reports. Each constant carries a short type label and a
 * message string, read back through getType and getMessage. The constructor stores both strings
 * once, when the enum class initialises, and nothing in the enum changes them afterwards, so each
 * constant is a fixed pair. Type labels usually repeat the constant name, but several differ from
 * it and several are shared by two constants, so a label cannot always be mapped back to one
 * constant. Message strings are mostly dotted keys, while a few are plain English sentences.
 */
package com.mividex.common.exception;

/**
 * Constants are singletons compared by identity. values() returns them in the order written here
 * and each ordinal() is its position, so inserting a constant mid-list shifts the ordinal of every
 * later one. Enum.valueOf resolves the constant name, not the type string, and throws
 * IllegalArgumentException for any name not declared below.
 */
public enum MyOrderAPIError {

	/**
	 * The first argument becomes getType() and the second getMessage(); for this constant
	 * getType() returns AttemptsExceededError and getMessage() returns
	 * api.exception.AttemptsExceeded. name() comes from the identifier itself, so it matches the
	 * type only when both are written the same, as they are here.
	 */
	AttemptsExceededError("AttemptsExceededError", "api.exception.AttemptsExceeded"),
	
    /**
     * Both the name and the type lack the Error suffix most entries carry, so no fixed suffix rule
     * holds across the list.
     */
    CustomerNotAuthorized("CustomerNotAuthorized","api.exception.customerIsNotAuthorized"),

    CancelOrderError("CancelOrderError", "api.exception.cancelOrder"),
    /**
     * Its message key lacks the api.exception prefix most entries use; that prefix is only a
     * pattern in the strings, and nothing in the enum checks or adds it.
     */
    CancelOrderAlreadyPaidError("CancelOrderAlreadyPaidError", "cannot.cancel.order.already.paid"),

    ParametersNotValidError("ParametersNotValidError", "api.exception.invalidParameters"),

    ParametersMissingError("ParametersMissingError", "api.exception.missingParameters"),

    CartNotFoundError("CartNotFoundError", "api.exception.cartNotFound"),

    MerchantClosedError("MerchantClosedError", "api.exception.merchantClosed"),

    OfferNotFoundError("OfferNotFoundError", "api.exception.offerCodeNotFound"),

    ProductNotFoundError("ProductNotFoundError", "api.exception.productNotFound"),

    ProductAlreadyExistError("ProductAlreadyExistError", "api.exception.productAlreadyExistError"),
    /**
     * Type ProductNotFoundError is the same label the ProductNotFoundError constant above returns,
     * while the messages differ. Code that sees only the type cannot tell the two apart and needs
     * the constant itself or its message.
     */
    ProductParentMerchantNotFoundError("ProductNotFoundError", "api.exception.productParentMerchantNotFound"),

    CategoryNotFoundError("CategoryNotFoundError", "api.exception.categoryNotFound"),

    SkuNotFoundError("SkuNotFoundError", "api.exception.skuNotFound"),

    MerchantNotFoundError("MerchantNotFoundError", "api.exception.merchantNotFound"),

    BeaconNotFoundError("BeaconNotFoundError", "api.exception.sidekick.beacon.notFound"),

    /**
     * Type CodeNotApplicable drops the Error suffix of the constant name, so Enum.valueOf applied
     * to this type throws IllegalArgumentException instead of returning this constant. The next
     * two entries follow the same pattern.
     */
    CodeNotApplicableError("CodeNotApplicable", "code.notapplicable"),

    PriceCurrentlyNotValidError("PriceCurrentlyNotValid", "mobile.connect.status.pricecurrentlynotvalid"),

    SecondQuickCheckInError("SecondQuickCheckIn", "api.exception.secondQuickCheckin"),

    BeaconDoesNotBelongToYouError("BeaconDoesNotBelongToYouError", "api.exception.sidekick.beacon.forbidden"),

    SidekickBeaconMissingUuuidError("SidekickBeaconMissingUuuidError", "api.exception.sidekick.beacon.missingUuid"),

    SidekickBeaconMajorOutOfBoundsError("SidekickBeaconMajorOutOfBoundsError", "api.exception.sidekick.beacon.majorOutOfBounds"),

    SidekickBeaconMinorOutOfBoundsError("SidekickBeaconMinorOutOfBoundsError", "api.exception.sidekick.beacon.minorOutOfBounds"),

    SidekickDuplicateBeaconError("SidekickDuplicateBeaconError", "api.exception.sidekick.beacon.duplicate"),
    SidekickNoCurrentUserError("SidekickNoCurrentUserError", "api.exception.sidekick.user.request.not.found"),
    SidekickUnauthorizedUserNoMerchantError("SidekickUnauthorizedUserNoMerchantError", "api.exception.sidekick.unAuthorizedUserNoMerchant"),

    CityNotFoundError("CityNotFoundError", "api.exception.cityNotFound"),

    CustomerNotFoundError("CustomerNotFoundError", "api.exception.customerNotFound"),

    InvalidPINError("InvalidPINError", "api.exception.invalidPINError"),

    /**
     * The message key comes from the mobile.connect.status group rather than api.exception, like
     * PriceCurrentlyNotValidError above; the enum stores and returns both forms the same way.
     */
    PaymentMethodNotFoundError("PaymentMethodNotFoundError", "mobile.connect.status.incorrectpaymentmethod"),

    FulfillmentOptionNotFoundError("FulfillmentOptionNotFoundError", "api.exception.fulfillmentOptionNotFound"),

    FulfillmentGroupNotFoundError("FulfillmentGroupNotFoundError", "api.exception.fulfillmentGroupNotFound"),

    ParkingSessionRunningError("ParkingSessionRunningError", "api.exception.parkingRunningSessionFound"),

    ParkingAreaNotFoundError("ParkingAreaNotFoundError", "api.exception.parkingAreaNotFound"),

    ParkingInvalidZoneCodeError("ParkingInvalidZoneCodeError", "api.exception.invalidZoneCode"),

    ParkingAreaNotFoundSubError("ParkingAreaNotFoundSubError", "api.exception.sub.parkingAreaNotFound"),

    ParkingOrderFailedError("ParkingOrderFailedError", "api.exception.parkingOrderFailed"),

    ParkingSessionNotFoundError("ParkingSessionNotFoundError", "api.exception.parkingSessionNotFound"),

    ParkingSessionAlreadyStoppedError("ParkingSessionAlreadyStoppedError", "api.exception.parkingSessionAlreadyStopped"),
    
    /**
     * Shares the type ParkingSessionAlreadyStoppedError with the constant just above, so an
     * expired session and an already stopped one report the same type and differ only in their
     * message keys.
     */
    ParkingSessionExpiredError("ParkingSessionAlreadyStoppedError", "api.exception.parkingSessionExpired"),

    ParkingMaximumConcurrentSessionsError("ParkingMaximumConcurrentSessionsError", "api.exception.parkingMaxConcurrentSessions"),

    ParkingGarageSessionCantBeStoppedError("ParkingGarageSessionCantBeStoppedError", "api.exception.parkingGarageParkingCantBeStopped"),

    TicketNotFoundError("TicketNotFoundError", "api.exception.ticketNotFound"),

    MealNotFoundError("MealNotFoundError", "api.exception.mealNotFound"),

    MealStartTimePassedError("MealStartTimePassedError", "api.exception.mealStartTimePassedError"),

    CookNotFoundError("CookNotFoundError", "api.exception.cookNotFound"),

    OfferNotAddedError("OfferNotAddedError", "api.exception.offerNotAdded"),

    InternalError("InternalError", "api.exception.internalError"),

    /**
     * Type RequiredFieldBlank differs from the constant name in wording, not just in suffix, so
     * neither string can be derived from the other.
     */
    RequiredFieldLeftBlankError("RequiredFieldBlank", "api.exception.blankField"),

    ParkingAreaNotRecognizedError("ParkingAreaNotRecognizedError", "api.exception.parkingAreaNotRecognized"),

    /**
     * The constant name contains GPSd while the type reads ParkingAreaNotRecognizedGPSError, so
     * references to the constant and matches on the type must each use their own spelling as
     * written.
     */
    ParkingAreaNotRecognizedGPSdError("ParkingAreaNotRecognizedGPSError", "api.exception.parkingAreaNotRecognizedGPS"),

    ParkingAreaNotRecognizedSellingPointError("ParkingAreaNotRecognizedSellingPointError", "api.exception.parkingAreaSellingPoint"),

    ParkingTimeInvalidError("ParkingTimeInvalidError", "api.exception.invalidParkingTime"),

    ParkingNoPaidParkingError("ParkingNoPaidParkingError", "api.exception.parkingNoPaidParkingError"),

    ParkingLawNotFoundError("ParkingLawNotFoundError", "api.exception.parkingLawNotFound"),

    ParkingStopFailedError("ParkingStopFailedError", "api.exception.parkingStopFailed"),

    ParkingZoneGpsMalformedError("ParkingZoneGpsMalformedError", "api.exception.parkingZoneGpsMalformed"),

    RegistrationError("RegistrationError", "api.exception.backendRegistrationFailed"),

    PhoneNumberAlreadyExistsError("PhoneNumberAlreadyExistsError", "api.exception.phoneNumberAlreadyExistsError"),

    EmailVerificationFailedError("EmailVerificationFailedError", "api.exception.emailVerificationFailed"),

    PreferenceError("PreferenceError", "api.exception.backendPrefrenceError"),

    PushError("PushError", "api.exception.backendPushError"),

    PayloadTooBig("PayloadTooBig", "api.exception.backendPayload"),

    ParkingCheckinError("ParkingCheckinError", "api.exception.quickCheckin"),

    PostcodeNotValidError("PostcodeNotValidError", "api.exception.postcodeNotValidError"),

    FollowCookFailedError("FollowCookFailedError", "api.exception.followcookfailederror"),

    /**
     * Type FollowCookFailedError is shared with the FollowCookFailedError constant above; follow
     * and unfollow failures are told apart only by their message keys.
     */
    UnFollowCookFailedError("FollowCookFailedError", "api.exception.unfollowcookfailederror"),

    StaticOfferNotFoundError("StaticOfferNotFoundError", "api.exception.staticOffer.notFound"),

    StaticOfferDoesNotBelongToYouError("StaticOfferDoesNotBelongToYouError", "api.exception.staticOffer.doesNotBelongToYou"),

    StaticOfferForbiddenDeleteBecauseOfStatusError("StaticOfferForbiddenDeleteBecauseOfStatusError", "api.exception.staticOffer.forbiddenDeleteBecauseOfStatus"),

    StaticOfferInvalidStatusUpdateAttemptError("StaticOfferInvalidStatusUpdateAttemptError", "api.exception.staticOffer.invalidStatusUpdateAttempt"),

    StaticOfferNotEnoughCreditsToPublishError("StaticOfferNotEnoughCreditsToPublishError", "api.exception.staticOffer.notEnoughCreditsToPublish"),

    StaticOfferOnlyStatusIsUpdatableError("StaticOfferOnlyStatusIsUpdatableError", "api.exception.staticOffer.onlyStatusIsUpdatable"),

    StaticOfferAlreadyReviewedError("StaticOfferAlreadyReviewedError", "api.exception.staticOffer.alreadyReviewedException"),

    MerchantStatusUpdateError("MerchantStatusUpdateError", "api.exception.sidekick.merchant.statusUpdateError"),
    MerchantAlreadyReviewedError("MerchantAlreadyReviewedError", "api.exception.sidekick.merchant.alreadyReviewedError"),

    SidekickMerchantNotFoundError("SidekickMerchantNotFoundError", "api.exception.sidekick.merchant.notFoundError"),

    SidekickUploadImageSizeError("SidekickUploadImageSizeError", "api.exception.sidekick.uploadImageSizeError"),

    SidekickUserNotFound("SidekickUserNotFound", "api.exception.sidekick.auth.sidekickUserNotFound"),

    SidekickUserAlreadyExists("SidekickUserAlreadyExists", "api.exception.sidekick.auth.sidekickUserAlreadyExists"),

    SidekickPlatformHeaderRequired("SidekickPlatformHeaderRequired", "api.exception.sidekick.auth.sidekickPlatformHeaderRequired"),

    SidekickInvalidPlatform("SidekickInvalidPlatform", "api.exception.sidekick.auth.sidekickInvalidPlatform"),

    SidekickInvalidLeadGenerationCodeError("SidekickInvalidLeadGenerationCodeError", "api.exception.sidekick.auth.sidekickInvalidLeadGenerationCodeError"),

    SidekickLeadGenerationCodeUsedError("SidekickLeadGenerationCodeUsedError", "api.exception.sidekick.auth.sidekickLeadGenerationCodeUsedError"),

    SidekickMerchantNotAppovedError("SidekickMerchantNotAppovedError", "api.exception.sidekick.store_card.sidekickMerchantNotAppovedError"),

    SidekickInvalidOpeningHours("SidekickInvalidOpeningHours", "sidekick.invalidOpeningHours"),

    TokenGrantingCodeNotFound("TokenGrantingCodeNotFound", "api.exception.sidekick.auth.tokenGrantingCodeNotFound"),

    ImageNotFoundError("ImageNotFoundError", "api.exception.imagenotfound"),

    InvalidImageFormatError("InvalidImageFormatError", "api.exception.invalidImageError"),

    UploadImageError("UploadImageError", "api.exception.uploadimageerror"),

    InvalidImageFileError("InvalidImageFileError", "api.exception.invalidImageFileError"),

    EventNotFound("EventNotFound", "api.exception.eventNotFound"),

    /**
     * Type is Forbidden rather than the constant name: AccessDenied.getType() returns Forbidden,
     * while AccessDenied.name() returns AccessDenied.
     */
    AccessDenied("Forbidden", "api.exception.accessDenied"),

    OrderDiscountNotFoundError("OrderDiscountNotFoundError", "api.exception.orderDiscountNotFoundError"),

    /**
     * Unlike most constants, the message is a plain English sentence rather than a dotted key.
     * getMessage() returns it unchanged, as it does every message.
     */
    NotFound("NotFound", "Resource not found"),

    BarcodeNotValidError("BarcodeNotValidError", "api.exception.barcodeNotValidError"),

    ParkingCommunicationError("ParkingCommunicationError", "api.exception.parkingCommunicationError"),

    /**
     * Separate from ParkingAreaNotSupportedError further down. The two names differ only by the
     * Error suffix, and each returns its own type and its own message key.
     */
    ParkingAreaNotSupported("ParkingAreaNotSupported", "api.exception.parkingAreaNotSupported"),

    CustomerStatusNotValid("CustomerStatusNotValid", "api.exception.customerStatusNotValid"),

    EmailAddressNotValidError("EmailAddressNotValidError", "api.exception.emailAddressNotValidError"),

    EmailAlreadyExistsError("EmailAlreadyExistsError", "api.exception.emailAddressAlreadyExistsError"),

    EmailRequiredError("EmailRequiredError", "api.exception.emailRequiredError"),

    /**
     * Like LastNameRequiredError below, the message key uses lowercase dotted words with no
     * api.exception prefix.
     */
    FirstNameRequiredError("FirstNameRequiredError", "first.name.required"),

    LastNameRequiredError("LastNameRequiredError", "last.name.required"),

    PhoneNumberNotValidError("PhoneNumberNotValidError", "api.exception.phoneNumberNotValidError"),

    UsernameAlreadyExistsError("UsernameAlreadyExistsError", "api.exception.usernameAlreadyExists"),

    UsernameNotValid("UsernameNotValid", "api.exception.usernameNotValid"),

    AddressNotFound("AddressNotFound", "api.exception.addressNotFound"),

    AddressDoesNotBelongToYouError("AddressDoesNotBelongToYouError", "api.exception.addressDoesNotBelongToYouError"),

    /**
     * These three license plate entries differ only in the final word of name, type and key, and
     * each type equals its name.
     */
    LicensePlateNotFound("LicensePlateNotFound", "api.exception.licensePlateNotFound"),
    LicensePlateDuplicate("LicensePlateDuplicate", "api.exception.licensePlateDuplicate"),
    LicensePlateNotProvided("LicensePlateNotProvided", "api.exception.licensePlateNotProvided"),
    
    InvalidRequest("InvalidRequest", "api.exception.invalidRequest"),
    ProductOrderLimitExceeds("ProductOrderLimitExceeds", "api.exception.productLimitPerOrder"),
    ProductCustomerLimitExceeds("ProductCustomerLimitExceeds", "api.exception.productLimitPerCustomer"),
    
    MinimumOrderAmountLimit("MinimumOrderAmountLimit","api.exception.minimumOrderAmountLimit"),
    MaximumProductsPerOrderLimit("MaximumProductsPerOrderLimit","api.exception.maximumProductsPerOrderLimit"),

	InvalidDateFormatError("InvalidDateFormatError", "api.exception.invalidDateFormatError"),
	InvalidTimeError("InvalidTimeError", "invalid.time.error"),
	
	/**
	 * Its message key api.exception.sub.parkingAreaNotFound equals that of
	 * ParkingAreaNotFoundSubError, so the two constants yield the same message while their type
	 * strings differ.
	 */
	ParkingAreaNotSupportedError("ParkingAreaNotSupportedError","api.exception.sub.parkingAreaNotFound"),
	
	NotAllowedToChangePhoneNumberError("NotAllowedToChangePhoneNumberError","api.exception.notAllowedToChangePhoneNumberError"),

    WordcodeNotValidError("WordcodeNotValidError","api.exception.wordcodeNotValidError"),

    FulfillmentFailedError("FulfillmentFailedError", "api.exception.fulfillmentFailedError"),


    WalletNotBoundToIBAN("WalletNotBoundToIBAN", "api.exception.WalletNotBoundToIBAN"),
    
    CityGeoLocationCannotBeFoundError("CityGeoLocationCannotBeFoundError", "api.exception.offers.cityGeoLocationCannotBeFoundError"),


    /**
     * Here and in the next entry the type string differs from the constant name throughout, so
     * searching the code for the type finds only this line, not usages of the constant.
     */
    RaboWalletWrongUserError("LoggedInUserIsNotRaboUserError", "api.exception.rabo.wallet.loggedInUserIsNotRaboUserError"),

    RaboWalletUserAlreadyRegisteredError("UserMobileIdAlreadyRegisteredError", "api.exception.rabo.wallet.userMobileIdAlreadyRegisteredError"),

    /**
     * The arguments span two lines. The type equals the constant name, which ends in Exception
     * where most names end in Error.
     */
    UserWithTheSameEmailAndCustomerBaseIsAlreadyRegisteredException("UserWithTheSameEmailAndCustomerBaseIsAlreadyRegisteredException",
    	"api.exception.rabo.wallet.userWithTheSameEmailAndCustomerBaseIsAlreadyRegisteredException"),
    
    /**
     * Type InvalidImageFormatError is shared with the general InvalidImageFormatError constant, so
     * only the message key tells them apart.
     */
    RaboWalletInvalidImageFormatError("InvalidImageFormatError", "api.exception.rabo.wallet.invalidImageFormatError"),

    RaboWalletImageIsRequiredError("RaboWalletImageIsRequiredError", "api.exception.rabo.wallet.imageIsRequiredError"),

    RaboWalletInvalidateMandateError("RaboWalletInvalidateMandateError", "api.exception.rabo.wallet.raboWalletInvalidateMandateError"),

    RaboWalletRevokedEMandatedError("RaboWalletRevokedEMandatedError", "api.exception.rabo.wallet.raboWalletRevokedEMandatedError"),

    RaboWalletInvalidBirthdateError("RaboWalletInvalidBirthdateError", "api.exception.rabo.wallet.raboWalletInvalidBirthdate"),

    /**
     * The type says Revoked where the constant name says Invalid; the message key follows the
     * constant name's wording.
     */
    RaboWalletInvalidEmailError("RaboWalletRevokedEmailError", "api.exception.rabo.wallet.raboWalletInvalidEmail"),

    RaboWalletInvalidPhoneError("RaboWalletInvalidPhoneError", "api.exception.rabo.wallet.raboWalletInvalidPhone"),

    RaboWalletInvalidStreetError("RaboWalletInvalidStreetError", "api.exception.rabo.wallet.raboWalletInvalidStreet"),

    RaboWalletInvalidHouseNrError("RaboWalletInvalidHouseNrError", "api.exception.rabo.wallet.raboWalletInvalidHouseNr"),

    RaboWalletInvalidHouseNrExtError("RaboWalletInvalidHouseNrExtError", "api.exception.rabo.wallet.raboWalletInvalidHouseNrExt"),

    RaboWalletInvalidPostalcodeError("RaboWalletInvalidPostalcodeError", "api.exception.rabo.wallet.raboWalletInvalidPostalcode"),

    RaboWalletInvalidCityError("RaboWalletInvalidCityError", "api.exception.rabo.wallet.raboWalletInvalidCity"),

    RaboWalletInvalidAccountNumberError("RaboWalletInvalidAccountNumberError", "api.exception.rabo.wallet.raboWalletInvalidAccountNumber"),

    RaboWalletInvalidBICError("RaboWalletInvalidBICError", "api.exception.rabo.wallet.raboWalletInvalidBIC"),

    RaboWalletInvalidAccountHolderNameError("RaboWalletInvalidAccountHolderNameError", "api.exception.rabo.wallet.raboWalletInvalidAccountHolderName"),

    RaboWalletInvalidFirstNameError("RaboWalletInvalidFirstNameError", "api.exception.rabo.wallet.raboWalletInvalidFirstName"),

    RaboWalletInvalidLastNameError("RaboWalletInvalidLastNameError", "api.exception.rabo.wallet.raboWalletInvalidLastName"),

    RaboWalletInvalidCountryCodeError("RaboWalletInvalidCountryCodeError", "api.exception.rabo.wallet.raboWalletInvalidCountryCode"),

    RaboWalletInvalidMiddleNameError("RaboWalletInvalidMiddleNameError", "api.exception.rabo.wallet.raboWalletInvalidMiddleName"),
    RaboWalletUserNotAuthorizedError("RaboWalletUserNotAuthorizedError", "api.exception.rabo.wallet.userIsNotAuthorized"),

    LoyaltyCardNotfoundError("LoyaltyCardNotfoundError","api.exception.loyaltyCardNotfoundError"),
    LoyaltyCardTemplateNotfoundError("LoyaltyCardTemplateNotfoundError","api.exception.loyaltyCardTemplateNotfoundError"),
    
    MerchantScheduleHuorsError("MerchantScheduleHuorsError", "api.exception.merhchantScheduleHoursError"),

    CheckInImpossibleMerchantNotFoundError("CheckInImpossibleMerchantNotFoundError", "merchant.checkIn.merchant.not.found"),

    CheckInImpossibleCustomerProfileNotValidError("CheckInImpossibleCustomerProfileNotValidError",
    		"merchant.checkIn.customer.profile.not.valid"),

    /**
     * Type WalletNotFound drops the Error suffix of the constant name, as WalletMaxAmount does for
     * WalletMaxAmountError below.
     */
    WalletNotFoundError("WalletNotFound", "api.exception.walletNotFound"),
    
    WalletNotInSyncError("WalletNotInSyncError", "api.exception.walletNotInSync"),
    
	WalletAlreadyExistsError("WalletAlreadyExistsError", "api.exception.walletAlreadyExist"),
    
    IdealMaxAmountError("IdealMaxAmountError", "api.exception.wallet.ideal.maxAmount"),

    WalletMaxAmountError("WalletMaxAmount", "api.exception.wallet.maxAmount"),
    
    /**
     * Day, month and year limits are three constants with types matching their names and keys that
     * differ only in the final word, so each limit case returns a distinct message.
     */
    DayLimitReachedError("DayLimitReachedError", "api.exception.wallet.maxTopupDayLimit"),
    
    MonthLimitReachedError("MonthLimitReachedError", "api.exception.wallet.maxTopupMonthLimit"),

    YearLimitReachedError("YearLimitReachedError", "api.exception.wallet.maxTopupYearLimit"),
    
	WalletInactiveError("WalletInactiveError", "api.exception.walletInactive"),
    
    InsufficientBalanceError("InsufficientBalanceError", "api.exception.insufficientBalance"),

    KYC1ConstraintsError("KYC1ConstraintsError", "api.exception.kyc1Constraints"),

    KYC2And3ConstraintsError("KYC2And3ConstraintsError", "api.exception.kyc2And3Constraints"),

    /**
     * Shares type KYC2And3ConstraintsError with the constant above it; the age case is told apart
     * only by its message key.
     */
    KYCLevel2And3AndAgeBelow18("KYC2And3ConstraintsError", "api.exception.kyc2And3AndAgeBelow18Constraints"),

    KYCLevel2And3AndOneOfAddressFieldsEmpty("KYCLevel2And3AndOneOfAddressFieldsEmpty","api.exception.kyc2And3AndOneOfAddressFieldsEmptyConstraints"),	

    MaxChargeError("MaxChargeError", "api.exception.wallet.maxCharge"),
	
	MaxBalanceError("MaxBalanceError", "api.exception.wallet.maxBalance"),
	
	WalletChargeFailed("WalletChargeFailed", "api.exception.walletChargeFailed"),
	
	MyOrderTermsAndConditionsNotAcceptedRegistrationError("MyOrderTermsAndConditionsNotAcceptedRegistrationError", "api.exception.termsAndConditionsNotAccepted"),


    PayFromFriendError("PayFromFriendError", "api.exception.group.payFromFriendError"),

    BalanceTooSmallError("BalanceTooSmallError", "api.exception.group.balanceTooSmallError"),

    PossibleFraudTransaction("PossibleFraudTransaction", "api.exception.possibleFraudTransaction"),

    UserIsBlockedError("UserIsBlockedError", "api.exception.userIsBlockedError"),
    
    DeviceIsBlockedError("DeviceIsBlockedError", "api.exception.deviceIsBlockedError"),

	MandateUpdateFailedError("MandateUpdateFailedError", "api.exception.mandateUpdateFailedError"),

	OrderHistoryCustomerEmailMissingError("OrderHistoryCustomerEmailMissingError", "api.exception.orderHistoryCustomerEmailMissing"),

	OrderHistoryCustomerEmailNotVerifiedError("OrderHistoryCustomerEmailNotVerifiedError", "api.exception.orderHistoryCustomerEmailNotVerified"),

	OrderHistoryNotFoundError("OrderHistoryNotFoundError", "api.exception.orderHistoryNotFoundError"),

	GroupPaymentRequestNotFoundError("GroupPaymentRequestNotFoundError", "api.exception.group.paymentRequestNotFoundError"),

	GroupPaymentRequestParticipantsNotFoundError("GroupPaymentRequestParticipantsNotFoundError", "api.exception.group.paymentRequestParticipantsNotFoundError"),
	GroupPaymentRequestParticipantsAlreadyPaidError("GroupPaymentRequestParticipantsAlreadyPaidError", "api.exception.group.paymentRequestParticipantsAlreadyPaidError"),
	GroupPaymentRequestDeletedError("GroupPaymentRequestDeletedError", "api.exception.group.paymentRequestDeletedError"),

	GroupNotFoundError("GroupNotFoundError", "api.exception.GroupNotFoundError"),
	GroupVerificationCodeError("GroupVerificationCodeError", "api.exception.GroupVerificationCodeError"),
	GroupVerificationCodeNotFoundError("GroupVerificationCodeNotFoundError", "api.exception.GroupVerificationCodeNotFoundError"),
	GroupNumberOfParticipantsExceededError("GroupNumberOfParticipantsExceededError", "api.exception.GroupNumberOfParticipantsExceededError"),

	NoLinkedBankAccountError("NoLinkedBankAccountError", "api.exception.no.bank.account.linked"),

	/**
	 * These three types drop the Group prefix of their constant names, so type strings and
	 * constant names cannot be mapped by a fixed rule.
	 */
	GroupUserKYCLevel3InsufficientDocumentsError("KYCLevel3InsufficientDocumentsError", "api.exception.kyc3InsufficientDocuments"),
	GroupUserKYCLevel3AlreadyRequestedError("KYCLevel3AlreadyRequestedError", "api.exception.kyc3AlreadyRequested"),
	GroupUserAlreadyOnKYCLevel3Error("AlreadyOnKYCLevel3Error", "api.exception.kyc3IsCurrentLevel"),

	GroupInvitationsSentPerDayExceededLimitError("GroupInvitationsSentPerDayExceededLimitError", "api.exception.GroupInvitationsSentPerDayExceededLimitError"),
	GroupInvitationCannotResendError("GroupInvitationCannotResendError", "api.exception.GroupInvitationsCannotResendError"),
	GroupInvitationCannotRemoveError("GroupInvitationCannotRemoveError", "api.exception.GroupInvitationsCannotRemoveError"),

	GroupEmailNotMatchingError("GroupEmailNotMatchingError", "api.exception.GroupEmailNotMatchingError"),
	GroupPhonenumberNotMatchingError("GroupPhonenumberNotMatchingError", "api.exception.GroupPhonenumberNotMatchingError"),

	GroupSelfLinksNotfoundError("GroupSelfLinksNotfoundError","api.exception.GroupSelfLinksNotfoundError"),
	GroupPaymentLinkNotfoundError("GroupPaymentLinkNotfoundError","api.exception.GroupPaymentLinkNotfoundError"),

	GroupPaymentLinkNotAuthorisedError("GroupPaymentLinkNotAuthorisedError","api.exception.GroupPaymentLinkNotAuthorisedError"),
	
    AccountDetailsNotFoundException ("AccountDetailsNotFoundException", "api.exception.AccountDetailsNotFoundException"),

    PaymentAPIError("PaymentAPIError", "api.exception.payment.api"),

    RaboCustomerNotFound("RaboCustomerNotFound", "api.exception.wallet.mobileCustomerNotFound"),
    
    MandateBankDetailsEmpty("MandateBankDetailsEmpty", "api.exception.wallet.emandate.bankDetails.empty"),

    MandateProfileDetailsEmpty("MandateProfileDetailsEmpty", "api.exception.wallet.emandate.profileDetails.empty"),

    /**
     * Here the type adds an Error suffix the constant name lacks, the reverse of entries like
     * CodeNotApplicableError. FraudDetected, ClientIdNotValid and CallbackUrlNotValid below do the
     * same.
     */
    MandateNotFound("MandateNotFoundError", "api.exception.wallet.emandate.not.found"),

    FraudDetected("FraudDetectedError", "api.exception.fraud.detected"),
    
    RaboTokenInvalid("RaboTokenInvalid", "api.exception.wallet.raboTokenInvalid"),

    ReserveTicketError("ReserveTicketError", "api.exception.vista.ReserveTicketError"),

    InsufficientKYCLevelWalletChargeError("InsufficientKYCLevelWalletChargeError", "api.exception.insufficientKYCForWalletCharge"),

    CustomerWithExternalIdAlreadyExistsError("CustomerWithExternalIdAlreadyExistsError", "api.exception.customerWithExternalIdAlreadyExistsError"),

    InvalidExternalIdError("InvalidExternalIdError", "api.exception.invalidExternalIdError"),

    ClientIdNotValid("ClientIdNotValidError", "api.exception.clientIdNotValidError"),

    RequestPINUnsupportedForUser("RequestPINUnsupportedForUser", "api.exception.requestPINUnsupportedForUser"),

    CallbackUrlNotValid("CallbackUrlNotValidError", "api.exception.callbackUrlNotValidError"),
    
    ValidationError("ValidationError", "api.exception.validation"),

    PumpReservationFailed("PumpReservationFailed", "api.exception.pump.reservation.failed"),
    
    PaymentValidationFailed("PaymentValidationFailed", "api.exception.payment.validation.failed"),
    
    PaymentValidationNotEnoughTransactionsError("PaymentValidationNotEnoughTransactionsError", "api.exception.payment.notEnoughTransactions"),
    
    PaymentValidationBankAccountExistsMultipleTimes("PaymentValidationBankAccountExistsMultipleTimes", "api.exception.payment.maxAccountsPerBankAccountExceeded"),
    
    PaymentValidationNotEnoughCustomerInformation("PaymentValidationNotEnoughCustomerInformation", "api.exception.payment.notEnoughCustomerInformation"),
    
    PaymentValidationCustomerNotAdult("PaymentValidationCustomerNotAdult", "customer.not.adult"),

    PaymentValidationNoBankAccount("PaymentValidationNoBankAccount", "api.exception.payment.noBankAccount"),
    
    MandateSupplyBankNotAllowed("MandateSupplyBankNotAllowed", "api.exception.wallet.mandate.supply.bank.not.allowed"),
    
    MandateAlreadyInUseForBankAccount("MandateAlreadyInUseForBankAccount", "api.exception.mandate.alreadyInUseForBankAccount"),
    
    /**
     * Of these three PayLater entries, the third is spelled Paylater in both its name and its
     * type. Enum.valueOf is case-sensitive, so only that exact casing resolves it.
     */
    PayLaterAlreadyGreen("PayLaterAlreadyGreen", "api.exception.paylater.already.signedup"),
    
    PayLaterStillOrange("PayLaterStillOrange", "api.exception.paylater.still.pending"),
    
    PaylaterStillRed("PaylaterStillRed", "api.exception.paylater.still.red"),

	PayLaterTooManyTries("PayLaterTooManyTries", "api.exception.paylater.too.many.tries"),
	
	DirectDebitDocNotVerifiedError("DirectDebitDocNotVerifiedError", "api.exception.directDebitDocNotVerifiedError"),
	
	DirectDebitDocRejectedError("DirectDebitDocRejectedError", "api.exception.directDebitDocRejectedError"),
	
	DirectDebitDocVerificationPendingError("DirectDebitDocVerificationPendingError", "api.exception.directDebitDocVerificationPendingError"),

	FuelAbortFailed("FuelAbortFailed", "api.exception.fuelAbortFailed"),
	
	/**
	 * Its name differs from MerchantClosedError near the top only by the case of one letter. Java
	 * treats them as separate constants, each with its own type string and message key. Because
	 * Enum.valueOf is case-sensitive, MerchantclosedError and MerchantClosedError resolve to
	 * different constants, and a switch must list them separately.
	 */
	MerchantclosedError("MerchantclosedError", "api.exception.preorder.merchantclosed"), 
	
	/**
	 * Several entries from here use message keys from other groups, such as mobile.connect.status
	 * or plain dotted keys like order.already.checked.out; getMessage() returns whichever string
	 * was passed.
	 */
	IdealTransactionFailedError("IdealTransactionFailedError", "mobile.connect.status.idealfailure"),
	
	PosOfflineError("PosOfflineError", "api.exception.preorder.posoffline"), 
	
	FieldInvalidError("FieldInvalidError", "api.exception.preorder.singlefield"), 
	
	MultipleInvalidFieldsError("MultipleInvalidFieldsError", "api.exception.preorder.multiplefields"), 
	
	PreOrderCheckFailedError("PreOrderCheckFailedError", "api.exception.preorder.technical"), 
	
	OrderBelongsToPaymentLinkError("OrderBelongsToPaymentLinkError", "api.exception.preorder.paymentlink"),
	
	UnknownTechnicalError("UnknownTechnicalError", "mobile.connect.status.unknownexception"),
	
	OrderAlreadyCheckedOutError("OrderAlreadyCheckedOutError", "order.already.checked.out"),
	
	ResumeIdealSessionError("ResumeIdealSessionError", "mobile.connect.status.idealresume"),
	
	PaymentStartFailedError("PaymentStartFailedError", "cannot.start.payment"),

	AutoReloadFailedError("AutoReloadFailedError", "api.exception.wallet.autoReloadNoMandateSigned"),
	
	PayLaterPaymentFailedError("PayLaterPaymentFailedError", "api.exception.payLaterPaymentError"),

	NoPaymentAmountError("NoPaymentAmountError", "api.exception.wallet.noAmount"),

	OrderNotFoundError("OrderNotFoundError", "order.not.exist"),
	
	/**
	 * Both transaction history date entries put an Invalid prefix on the type that the constant
	 * names lack. The two entries after them use types equal to their names.
	 */
	TransactionHistoryDateFormatError("InvalidTransactionHistoryDateFormatError", "api.exception.transactionhistorydate.format"),
	
	TransactionHistoryDateError("InvalidTransactionHistoryDateError", "api.exception.transactionhistorydate.notinrange"),
	
	TransactionHistoryNoDataFoundError("TransactionHistoryNoDataFoundError", "api.exception.transactionhistorydate.notdata"),
	
	TransactionHistorySystemFailure("TransactionHistorySystemFailure", "api.exception.transactionhistorydate.system.failure"),
	
	DataNotFoundError("DataNotFoundError", "data.not.found"),

	/**
	 * From here the Rdc entries carry plain English messages, as NotFound does, instead of dotted
	 * keys.
	 */
	RdcContractNotFoundException("RdcContractNotFoundException", "Rdc contract not found"),

	/**
	 * The constant name spells Processd while its type spells Process, so each string has to be
	 * copied exactly as written.
	 */
	RdcPaymentInProcessdException("RdcPaymentInProcessException", "Rdc payment request in wrong state"),

	RdcPaymentNotFoundException("RdcPaymentNotFoundException", "Rdc payment request not found"),

	RdcPaymentCreditorNotFoundException("RdcPaymentCreditorNotFoundException", "Rdc payment request creditor not found"),

	RdcPaymentDebtorNotFoundException("RdcPaymentDebtorNotFoundException", "Rdc payment request debtor not found"),

	RdcPaymentMessageTypeException("RdcPaymentMessageTypeException", "Rdc payment request unknown messagetype"),

	RdcPaymentDuplicateException("RdcPaymentDuplicateException", "Rdc payment duplicate request"),

	RdcPaymentMaxLengthException("RdcPaymentMaxLengthException", "Rdc payment request max field length error"),

	CreditTransferFailedError("CreditTransferFailedError", "api.exception.creditTransferPaymentError"),

	/**
	 * The last constant ends with the semicolon that closes the constant list. A constant appended
	 * after it needs this semicolon turned into a comma and moved to the new last entry, or the
	 * fields below will not compile.
	 */
	CreditTransferInsufficientBalanceError("CreditTransferInsufficientBalanceError", "api.exception.creditTransferInsufficientBalanceError");
	
    /**
     * The type label handed out by getType(). It is assigned once by the constructor, and nothing
     * in this enum writes it again. It is not unique across constants, as the shared entries above
     * show.
     */
    private String type;

    /**
     * The message string handed out by getMessage(). It holds either a dotted key or a plain
     * sentence, exactly as passed in, with no lookup or formatting done here.
     */
    private String message;

    /**
     * Implicitly private, as every enum constructor is. It runs once per constant during class
     * initialisation, in declaration order, and stores both arguments without checking them for
     * null, blank or repeated values.
     */
    MyOrderAPIError(String type, String message) {
        // Assigning message before type does not change the result, since neither assignment reads
        // the other field.
        this.message = message;
        this.type = type;
    }

    /**
     * Returns the stored string as is, so the result may be a key or a sentence. For example,
     * NotFound gives Resource not found, while CartNotFoundError gives api.exception.cartNotFound.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Returns the type label, which can repeat across constants; ProductNotFoundError is returned
     * by two of them. Use the constant itself or name() when a unique identifier is needed.
     */
    public String getType() {
        return type;
    }

}
