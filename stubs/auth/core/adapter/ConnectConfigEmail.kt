// Stands in for auth.core.adapter.ConnectConfigEmail of the sign-in service's SDK (not served):
// the options of an e-mail sign-in. The stand-in service signs in without asking for any.
package auth.core.adapter

import com.connect.common.ConnectConfig

class ConnectConfigEmail : ConnectConfig
