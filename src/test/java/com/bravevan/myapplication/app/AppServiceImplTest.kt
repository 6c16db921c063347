package com.bravevan.myapplication.app

import android.content.Intent
import com.bravevan.core.user.AppService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppServiceImplTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun feedbackIntentIsAChooserOverAnEmail() {
        val chooser = GlobalContext.get().get<AppService>().shareIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("News.example: News App Feedback", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals("text/email", email.type)
        assertArrayEquals(arrayOf("feedback@news.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Feedback on news.example", email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("\n\nUsing App Version: 4.1.3.1", email.getStringExtra(Intent.EXTRA_TEXT))
    }
}
