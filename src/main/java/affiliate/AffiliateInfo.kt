package affiliate

import javax.inject.Inject

/**
 * The affiliate that the in-app web pages are opened for.
 */
class AffiliateInfo @Inject constructor()
