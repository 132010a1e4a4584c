/*
 * Exposes Android Credential Manager to JavaScript through an Expo module: Google sign-in that
 * yields an ID token, plus creating, reading and clearing restore credentials. Each async function
 * checks its input, takes the current activity, builds a CredentialManager for it, and checks the
 * type of the result before returning a map with one key. Failures are raised as CodedException
 * with a Google or a restore error code. The synchronous consumeRestoreFinishedSignal reads a
 * shared-preferences flag and clears it when set, so only the first call after it is set returns
 * true.
 */
package app.brasanor.credentials

import android.content.Context
import android.os.Build
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateRestoreCredentialRequest
import androidx.credentials.CreateRestoreCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetRestoreCredentialOption
import androidx.credentials.RestoreCredential
import androidx.credentials.exceptions.CreateCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.functions.Coroutine
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

internal class BrasaNorGoogleCredentialModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("BrasaNorGoogleCredential")

    // Errors thrown by getCredential, such as cancellation, are not caught here and reach the
    // caller unchanged.
    AsyncFunction("signIn") Coroutine { serverClientId: String, rawNonce: String ->
      if (serverClientId.isBlank()) {
        throw CodedException("ERR_BRASANOR_GOOGLE_CREDENTIAL", "Google sign-in is not configured.", null)
      }
      // Accepts 43 to 128 characters drawn from letters, digits, underscore and hyphen. For
      // example, a 42-character nonce or one containing '=' is rejected before any UI is shown.
      if (!rawNonce.matches(Regex("^[A-Za-z0-9_-]{43,128}$"))) {
        throw CodedException("ERR_BRASANOR_GOOGLE_CREDENTIAL", "Google sign-in challenge is invalid.", null)
      }
      // The activity is passed to getCredential and createCredential, so the call fails with
      // MissingActivity when there is no current activity.
      val activity = appContext.currentActivity ?: throw Exceptions.MissingActivity()
      val option = GetSignInWithGoogleOption.Builder(serverClientId)
        .setNonce(rawNonce)
        .build()
      val request = GetCredentialRequest(listOf(option))
      val credentialResult = CredentialManager.create(activity).getCredential(activity, request)
      val credential = credentialResult.credential
      // Only a CustomCredential of the Google ID token type passes. Any other credential type is
      // rejected.
      if (
        credential !is CustomCredential ||
        credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
      ) {
        throw CodedException("ERR_BRASANOR_GOOGLE_CREDENTIAL", "Google returned an unsupported credential.", null)
      }
      // createFrom parses the credential's data bundle. Any parse failure is rethrown with the
      // original exception kept as the cause.
      val idToken = try {
        GoogleIdTokenCredential
          .createFrom(credential.data)
          .idToken
      } catch (error: Exception) {
        throw CodedException("ERR_BRASANOR_GOOGLE_CREDENTIAL", "Google returned an invalid credential.", error)
      }
      mapOf("idToken" to idToken)
    }

    AsyncFunction("createRestoreCredential") Coroutine { requestJson: String ->
      validateRestoreRequest(requestJson)
      val activity = appContext.currentActivity ?: throw Exceptions.MissingActivity()
      val credentialManager = CredentialManager.create(activity)
      // Only CreateCredentialException leads to the second attempt. Any other exception, or a
      // failure of the retry itself, propagates.
      val response = try {
        credentialManager.createCredential(
          activity,
          CreateRestoreCredentialRequest(requestJson, true),
        )
      } catch (_: CreateCredentialException) {
        // Retry without cloud backup when the first attempt is rejected.
        credentialManager.createCredential(
          activity,
          CreateRestoreCredentialRequest(requestJson, false),
        )
      }
      // The response is returned only when it is a CreateRestoreCredentialResponse.
      if (response !is CreateRestoreCredentialResponse) {
        throw CodedException(
          "ERR_BRASANOR_RESTORE_CREDENTIAL",
          "Android returned an unsupported restore credential response.",
          null,
        )
      }
      mapOf("responseJson" to response.responseJson)
    }

    AsyncFunction("getRestoreCredential") Coroutine { requestJson: String ->
      validateRestoreRequest(requestJson)
      val activity = appContext.currentActivity ?: throw Exceptions.MissingActivity()
      // The request holds one option, so only a restore credential can come back.
      val options = buildList {
        add(GetRestoreCredentialOption(requestJson))
      }
      val credentialResult = CredentialManager.create(activity).getCredential(activity, GetCredentialRequest(options))
      val credential = credentialResult.credential
      // The credential is returned only when it is a RestoreCredential, and the result carries its
      // authenticationResponseJson.
      if (credential !is RestoreCredential) {
        throw CodedException(
          "ERR_BRASANOR_RESTORE_CREDENTIAL",
          "Android returned an unsupported restore credential.",
          null,
        )
      }
      mapOf("responseJson" to credential.authenticationResponseJson)
    }

    // This function skips validateRestoreRequest, so it has no Android version check, unlike
    // create and get.
    AsyncFunction("clearRestoreCredential") Coroutine { ->
      val activity = appContext.currentActivity ?: throw Exceptions.MissingActivity()
      val request = ClearCredentialStateRequest(ClearCredentialStateRequest.TYPE_CLEAR_RESTORE_CREDENTIAL)
      CredentialManager
        .create(activity)
        .clearCredentialState(request)
    }

    // Runs synchronously and returns the Boolean directly.
    Function("consumeRestoreFinishedSignal") {
      restoreFinishedSignal()
    }
  }

  // Reads and clears the flag the backup agent sets when a restore finishes, so each restore is
  // reported once.
  private fun restoreFinishedSignal(): Boolean {
    // Throws IllegalStateException when the React context is null.
    val preferences = checkNotNull(appContext.reactContext)
      .getSharedPreferences("brasanor_restore_credentials", Context.MODE_PRIVATE)
    val finished = preferences.getBoolean("restore_finished", false)
    if (finished) {
      // commit writes synchronously, so the key is removed before true is returned and the next
      // call reads false.
      preferences.edit().remove("restore_finished").commit()
    }
    return finished
  }

  private fun validateRestoreRequest(requestJson: String) {
    // Both create and get call this first, so below API 28 they fail here before looking for an
    // activity.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      throw CodedException(
        "ERR_BRASANOR_RESTORE_CREDENTIAL",
        "Restore Credentials requires Android 9 or newer.",
        null,
      )
    }
    if (requestJson.isBlank()) {
      throw CodedException("ERR_BRASANOR_RESTORE_CREDENTIAL", "Restore credential options are missing.", null)
    }
  }
}
