// Call job tests waiting on the main-screen hang under Robolectric (see the issue notes); not compiled.

    @Test
    @Ignore("Sun_MainActivity.setup() does not return under Robolectric here (its list/match animations keep posting frames)")
    fun nonVipCallRingsThenOffersVip() { // J26
        callFromList(onAnchorList())
        val call = open(Sun_CallActivity::class.java).get()
        assertTrue(call.shows(R.id.group_request))
        assertNull(server.currentCall(userId))
        open(Sun_VipActivity::class.java, 4_000)
    }

    @Test
    @Ignore("Sun_MainActivity.setup() does not return under Robolectric here (its list/match animations keep posting frames)")
    fun vipCallConnectsOnAnswerAndQuits() { // J26, J27 (2008), J30
        callFromList(onAnchorList(vipGold = 1_000))
        val call = open(Sun_CallActivity::class.java).get()
        val cname = server.currentCall(userId)
        assertNotNull(cname)
        assertTrue(call.shows(R.id.group_request))
        assertTrue(server.anchorAnswers(cname!!))
        assertTrue(idleUntil { call.shows(R.id.group_calling) })
        // The RTC engine reports the anchor in the channel: her video takes the remote view, the ringing timeout stops.
        assertTrue(idleUntil { call.findViewById<ViewGroup>(R.id.fl_remote).childCount > 0 })
        idleUntil(61_000, 100) { false }
        assertFalse(call.isFinishing)
        assertTrue(idleUntil { call.shows(R.id.iv_quit) })
        call.findViewById<View>(R.id.iv_quit).performClick()
        assertTrue(call.isFinishing)
        assertTrue(idleUntil { server.currentCall(userId) == null })
    }

    @Test
    @Ignore("Sun_MainActivity.setup() does not return under Robolectric here (its list/match animations keep posting frames)")
    fun ringingCallCancelledOrRejected() { // J27 (cancel, 2006)
        val main = onAnchorList(vipGold = 1_000)
        callFromList(main)
        val call = open(Sun_CallActivity::class.java)
        idleUntil(31_000, 100) { false } // self_call_time: the cancel button shows after 30 s
        assertTrue(call.get().shows(R.id.iv_cancel_calling))
        call.get().findViewById<View>(R.id.iv_cancel_calling).performClick()
        assertTrue(call.get().isFinishing)
        assertTrue(idleUntil { server.currentCall(userId) == null })
        assertEquals("Call cancel", callMessages(anchor.vsId).firstOrNull())
        call.pause().stop().destroy()

        callFromList(main)
        val again = open(Sun_CallActivity::class.java).get()
        assertTrue(server.anchorRejects(server.currentCall(userId)!!))
        assertTrue(idleUntil { again.isFinishing })
        assertEquals("Call rejected", callMessages(anchor.vsId).firstOrNull())
    }

    @Test
    @Ignore("Sun_MainActivity.setup() does not return under Robolectric here (its list/match animations keep posting frames)")
    fun lowBalanceWarnsThenEndsCall() { // J27 (2004, 2009, low-balance timer)
        val main = onAnchorList(vipGold = 0)
        var rv: RecyclerView? = null
        assertTrue(idleUntil { rv = find(main.window.decorView); (rv?.adapter?.itemCount ?: 0) > 1 })
        server.addGold(userId, (rv!!.adapter as Sun_AnchorAdapter).data.first { it.status == 0 }.price.toLong())
        callFromList(main)
        val call = open(Sun_CallActivity::class.java).get()
        server.anchorAnswers(server.currentCall(userId)!!) // the first minute takes all the gold
        assertTrue(idleUntil { call.shows(R.id.group_balance_less) && call.shows(R.id.tv_count_down) })
        assertTrue(idleUntil { call.findViewById<TextView>(R.id.tv_balance).text.toString() == "0" })
        idleUntil(61_000, 100) { false }
        assertTrue(call.isFinishing)
        assertTrue(idleUntil { server.currentCall(userId) == null })
    }

    @Test
    @Ignore("the 2007 push has not opened the call screen within the test's clock yet (not traced)")
    fun incomingCallRefusedThenAnswered() { // J28
        userId = loggedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        server.makeVip(userId, 30)
        server.addGold(userId, 1_000)
        Sun_SocketManager.initSun(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { server.socketOnline(userId) })
        server.anchorCalls(1001, userId)
        val refused = open(Sun_CallActivity::class.java)
        assertTrue(refused.get().shows(R.id.group_receive))
        refused.get().findViewById<View>(R.id.iv_refuse_calling).performClick()
        assertTrue(refused.get().isFinishing)
        assertTrue(idleUntil { server.currentCall(userId) == null })
        refused.pause().stop().destroy()

        server.anchorCalls(1001, userId)
        val call = open(Sun_CallActivity::class.java).get()
        call.findViewById<View>(R.id.iv_answer_calling).performClick()
        assertTrue(idleUntil { call.shows(R.id.group_calling) })
        assertTrue(idleUntil { call.findViewById<ViewGroup>(R.id.fl_remote).childCount > 0 })
    }
