package com.elravo.tool.launch

/** The app's launch services, as [AbstractAppService] gives them; the app creates it at start. */
class AppServiceImpl : AbstractAppService()
